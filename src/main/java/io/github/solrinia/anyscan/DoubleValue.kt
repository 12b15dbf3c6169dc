/*
 * Wraps one Double as a serializable SettingValue.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
data class DoubleValue(val value: Double) : SettingValue
