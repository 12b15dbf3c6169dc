/*
 * Defines a closed set of serializable setting kinds; each object fixes its value type T and
 * returns that type's generated serializer, so a caller holding a concept can encode or decode the
 * matching value without casting.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// Kinds of scanner settings, each paired with the serializer for its value type
@Serializable
sealed class ScannerConcept<T : SettingValue> {

    abstract val valueSerializer: KSerializer<T>

    @Serializable
    data object ColorMode : ScannerConcept<StringValue>() {
        override val valueSerializer: KSerializer<StringValue> get() = StringValue.serializer()
    }

    @Serializable
    data object ScanIntent : ScannerConcept<StringValue>() {
        override val valueSerializer: KSerializer<StringValue> get() = StringValue.serializer()
    }

    @Serializable
    data object ScanRegion : ScannerConcept<ScanRegionValue>() {
        override val valueSerializer: KSerializer<ScanRegionValue> get() = ScanRegionValue.serializer()
    }

    @Serializable
    data object ScanResolution : ScannerConcept<DiscreteResolutionValue>() {
        override val valueSerializer: KSerializer<DiscreteResolutionValue> get() = DiscreteResolutionValue.serializer()
    }
}
