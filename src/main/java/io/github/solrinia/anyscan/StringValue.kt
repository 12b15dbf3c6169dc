/*
 * Wraps a single string as a setting value, serialized with one value field.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
data class StringValue(val value: String) : SettingValue
