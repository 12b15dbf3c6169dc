/*
 * Wraps one DiscreteResolution as a serializable SettingValue.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
data class DiscreteResolutionValue(val value: DiscreteResolution) : SettingValue
