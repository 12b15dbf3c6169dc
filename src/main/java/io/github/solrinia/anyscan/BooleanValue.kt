package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

/**
 * A [SettingValue] that wraps a simple boolean.
 */
@Serializable
data class BooleanValue(val value: Boolean) : SettingValue
