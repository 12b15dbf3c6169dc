/*
 * Checks how strings map to AnyScanEnumOrRaw<FileFormat>. Only a case-sensitive exact constant
 * name becomes Known; anything else, the empty string included, stays Unknown with its raw text.
 * Encoding writes Known by name and Unknown as its raw string. Decoding drops a scan: prefix
 * before matching.
 */
package io.github.solrinia.anyscan

import io.github.solrinia.enumorrawcodegen.AnyScanEnumOrRaw
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class EnumOrRawTest {
    private val serializer = enumOrRawSerializer<FileFormat>()

    @Test
    fun `a string is Known only when it is exactly a constant's name`() {
        assertEquals(AnyScanEnumOrRaw.Known(FileFormat.JPEG), "JPEG".toAnyScanEnumOrRaw<FileFormat>())
        assertEquals(AnyScanEnumOrRaw.Unknown<FileFormat>("jpeg"), "jpeg".toAnyScanEnumOrRaw<FileFormat>())
        assertEquals(AnyScanEnumOrRaw.Unknown<FileFormat>(""), "".toAnyScanEnumOrRaw<FileFormat>())
    }

    @Test
    fun `Known is written by name and Unknown as its raw string`() {
        assertEquals("\"PDF\"", Json.encodeToString(serializer, AnyScanEnumOrRaw.Known(FileFormat.PDF)))
        assertEquals("\"image/heic\"", Json.encodeToString(serializer, AnyScanEnumOrRaw.Unknown("image/heic")))
    }

    @Test
    fun `the scan prefix is dropped for matching only`() {
        assertEquals(AnyScanEnumOrRaw.Known(FileFormat.JPEG), Json.decodeFromString(serializer, "\"scan:JPEG\""))
        // HEIC matches no constant, so the original prefixed string is kept, not the stripped one.
        assertEquals(AnyScanEnumOrRaw.Unknown<FileFormat>("scan:HEIC"), Json.decodeFromString(serializer, "\"scan:HEIC\""))
    }
}
