package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper that lets a plain Float act as a SettingValue.
 */
@Serializable
data class FloatValue(val value: Float) : SettingValue
