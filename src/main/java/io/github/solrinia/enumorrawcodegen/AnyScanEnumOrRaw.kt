package io.github.solrinia.enumorrawcodegen

/**
 * Either a known constant of [E] or the raw string a scanner reported that matches none of them.
 */
sealed class AnyScanEnumOrRaw<E : Enum<E>> {
    data class Known<E : Enum<E>>(val value: E) : AnyScanEnumOrRaw<E>()

    data class Unknown<E : Enum<E>>(val raw: String) : AnyScanEnumOrRaw<E>()
}
