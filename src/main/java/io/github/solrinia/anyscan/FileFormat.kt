/*
 * Seven file format constants, DIB through PDF, carrying only their names.
 */
package io.github.solrinia.anyscan

enum class FileFormat {
    DIB,
    JBIG,
    JPEG,
    JPEG2000,
    TIFF,
    PNG,
    PDF,
}
