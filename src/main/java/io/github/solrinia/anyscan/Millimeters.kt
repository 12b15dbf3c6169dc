/*
 * A length in millimetres whose own value is its millimetre size, plus a factory that builds one.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

/**
 * A length in millimetres.
 */
@Serializable
data class Millimeters(val value: Double) : LengthUnit {
    override val inMillimeters: Double get() = value
}

fun millimeters(value: Double): Millimeters = Millimeters(value)
