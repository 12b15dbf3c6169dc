package io.github.solrinia.anyscan

import io.github.solrinia.enumorrawcodegen.AnyScanEnumOrRaw

/**
 * Converts a string to an [AnyScanEnumOrRaw] instance.
 *
 * This extension function attempts to map the string value to an enum constant of type [T].
 * If a matching enum constant is found, it is wrapped in [AnyScanEnumOrRaw.Known].
 * Otherwise, the original string is wrapped in [AnyScanEnumOrRaw.Unknown].
 */
inline fun <reified T : Enum<T>> String.toAnyScanEnumOrRaw(): AnyScanEnumOrRaw<T> =
    enumValues<T>().firstOrNull { it.name == this }?.let {
        // Matching is exact and case-sensitive against the constant name, so any other spelling
        // falls through to Unknown.
        AnyScanEnumOrRaw.Known(it)
    } ?: AnyScanEnumOrRaw.Unknown(this)
