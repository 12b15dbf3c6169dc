package io.github.solrinia.anyscan

import io.github.solrinia.enumorrawcodegen.AnyScanEnumOrRaw
import kotlinx.serialization.KSerializer

/** Encodes a supported file format by name, keeping formats outside [FileFormat] as raw strings. */
object FileFormatDataSerializer : KSerializer<AnyScanEnumOrRaw<FileFormat>> by enumOrRawSerializer<FileFormat>()
