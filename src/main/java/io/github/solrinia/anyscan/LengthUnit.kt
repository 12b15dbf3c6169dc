package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

/**
 * A length; lengths compare, add and subtract through their size in millimetres.
 */
@Serializable
sealed interface LengthUnit : Comparable<LengthUnit> {
    val inMillimeters: Double

    operator fun plus(other: LengthUnit): LengthUnit = millimeters(inMillimeters + other.inMillimeters)

    operator fun minus(other: LengthUnit): LengthUnit = millimeters(inMillimeters - other.inMillimeters)

    override fun compareTo(other: LengthUnit): Int = inMillimeters.compareTo(other.inMillimeters)
}
