/*
 * Input source kinds; unannotated, but kotlinx serialization still encodes enums by name.
 */
package io.github.solrinia.anyscan

enum class CommonInputSourceType {
    PLATEN,
    ADF_SIMPLEX,
    ADF_DUPLEX
}
