/*
 * Serializes an enum-or-raw value as one string: known constants by name, unknown ones by their
 * raw text. On read, a leading "scan:" is removed before an exact, case-sensitive name match.
 * Unknown keeps the unstripped string, so "scan:Foo" with a constant Foo becomes Known(Foo) and
 * writes back as "Foo".
 */
package io.github.solrinia.anyscan

import io.github.solrinia.enumorrawcodegen.AnyScanEnumOrRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class EnumOrRawSerializer<E : Enum<E>>(private val enumValues: Array<E>) : KSerializer<AnyScanEnumOrRaw<E>> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EnumOrRaw", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: AnyScanEnumOrRaw<E>) {
        val s = when (value) {
            is AnyScanEnumOrRaw.Known -> value.value.name
            is AnyScanEnumOrRaw.Unknown -> value.raw
        }
        encoder.encodeString(s)
    }

    override fun deserialize(decoder: Decoder): AnyScanEnumOrRaw<E> {
        val str = decoder.decodeString()
        val cleanedReadString = str.removePrefix("scan:")
        val match = enumValues.find { it.name == cleanedReadString }
        return if (match != null) AnyScanEnumOrRaw.Known(match) else AnyScanEnumOrRaw.Unknown(str)
    }
}
