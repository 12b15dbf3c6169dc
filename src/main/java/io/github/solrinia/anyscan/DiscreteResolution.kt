/*
 * Serializable resolution pair holding separate unsigned height and width DPI values.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
data class DiscreteResolution(val heightDPI: UInt, val widthDPI: UInt)
