package io.github.solrinia.anyscan

import io.github.solrinia.enumorrawcodegen.AnyScanEnumOrRaw

import kotlinx.serialization.KSerializer

/** Creates an [EnumOrRawSerializer] over all constants of [E]. */
inline fun <reified E : Enum<E>> enumOrRawSerializer(): KSerializer<AnyScanEnumOrRaw<E>> = EnumOrRawSerializer(
    enumValues<E>()
)
