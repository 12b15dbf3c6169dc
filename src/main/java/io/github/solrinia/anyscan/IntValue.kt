package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper that lets a plain Int act as a SettingValue.
 */
@Serializable
data class IntValue(val value: Int) : SettingValue
