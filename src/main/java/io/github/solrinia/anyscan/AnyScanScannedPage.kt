/*
 * Holds one scanned page as an optional content type plus raw bytes, with equality, hashing and
 * printing handling the array by content.
 */
package io.github.solrinia.anyscan

data class AnyScanScannedPage(val contentType: String?, val data: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnyScanScannedPage

        if (contentType != other.contentType) return false
        // Compares bytes by content, because default data class equality would compare array
        // references.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun toString(): String = "AnyScanScannedPage(contentType=$contentType, data.size=${data.size})"

    override fun hashCode(): Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + data.contentHashCode()
        return result
    }
}
