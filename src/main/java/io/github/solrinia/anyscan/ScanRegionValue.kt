package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper that lets an Area act as a SettingValue.
 */
@Serializable
data class ScanRegionValue(val value: Area) : SettingValue
