/*
 * Serializes a ScannerCapabilityMap as a list of private Entry records, because the parameter
 * under each concept has its own value type. On write, each parameter is first turned into a
 * JsonElement using a serializer built from its concept, so the list holds one element type. On
 * read, the list is decoded, then each element is decoded back with that same concept's
 * serializer. Both paths work only with the Json format.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

@Serializable
private data class Entry(val concept: ScannerConcept<*>, val param: JsonElement)

/**
 * Writes a [ScannerCapabilityMap] as a JSON list of [Entry], each param encoded with the
 * serializer its concept's value type gives, and reads it back the same way.
 */
object ScannerCapabilityMapSerializer : KSerializer<ScannerCapabilityMap> {
    private val entriesSerializer = ListSerializer(Entry.serializer())

    override val descriptor: SerialDescriptor = entriesSerializer.descriptor

    override fun serialize(encoder: Encoder, value: ScannerCapabilityMap) {
        // The cast to JsonEncoder makes any non-JSON encoder fail here with ClassCastException.
        val json = (encoder as JsonEncoder).json
        val entries = value.map { (concept, param) ->
            Entry(concept, json.encodeToJsonElement(paramSerializer(concept), param))
        }
        encoder.encodeSerializableValue(entriesSerializer, entries)
    }

    override fun deserialize(decoder: Decoder): ScannerCapabilityMap {
        val json = (decoder as JsonDecoder).json
        // associate keeps the last entry when a concept appears more than once.
        return decoder.decodeSerializableValue(entriesSerializer).associate {
            it.concept to json.decodeFromJsonElement(paramSerializer(it.concept), it.param)
        }
    }

    /**
     * The cast is unchecked because the star-projected concept hides the parameter's value type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun paramSerializer(concept: ScannerConcept<*>): KSerializer<ScanSettingParam<*>> =
        ScanSettingParam.serializer(concept.valueSerializer) as KSerializer<ScanSettingParam<*>>
}
