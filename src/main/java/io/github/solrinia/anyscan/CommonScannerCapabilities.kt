/*
 * Serializable scanner capability set: an optional name plus capabilities for each input source.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
data class CommonScannerCapabilities(
    val scannerName: String?,
    val inputSources: List<CommonInputSourceCaps>
) {
    fun getInputSourceCaps(inputSourceType: CommonInputSourceType): CommonInputSourceCaps? {
        // The first matching entry wins on duplicates; null if the type is absent.
        return inputSources.find { it.inputSourceType == inputSourceType }
    }
}
