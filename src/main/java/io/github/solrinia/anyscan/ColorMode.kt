/*
 * Serializable enum of color modes, which kotlinx serialization encodes by entry name.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
enum class ColorMode {
    BlackAndWhite1,
    Grayscale8,
    Grayscale16,
    RGB24,
    RGB48,
    AutoColorDetection
}
