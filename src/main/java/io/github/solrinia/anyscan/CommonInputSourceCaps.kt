/*
 * Serializable record of one input source's capabilities: its source type, supported file formats
 * and a map of further options.
 */
package io.github.solrinia.anyscan

import io.github.solrinia.enumorrawcodegen.AnyScanEnumOrRaw
import kotlinx.serialization.Serializable

/**
 * Each format and furtherOptions go through the custom serializers named on them, not default
 * ones.
 */
@Serializable
data class CommonInputSourceCaps(
    val supportedFileFormats: List<@Serializable(with = FileFormatDataSerializer::class) AnyScanEnumOrRaw<FileFormat>>,
    val inputSourceType: CommonInputSourceType,
    @Serializable(with = ScannerCapabilityMapSerializer::class) val furtherOptions: ScannerCapabilityMap
)
