/*
 * A sealed marker shared by all setting value types, letting kotlinx.serialization encode them
 * polymorphically.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
sealed interface SettingValue
