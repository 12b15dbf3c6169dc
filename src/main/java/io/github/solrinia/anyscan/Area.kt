/*
 * Represents a size as height and width lengths, with operators that shift both sides together and
 * a fit check.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable data class Area(val height: LengthUnit, val width: LengthUnit) {
  operator fun minus(other: LengthUnit): Area = Area(height - other, width - other)

  operator fun plus(other: LengthUnit): Area = Area(height + other, width + other)

  operator fun minus(other: Area): Area = Area(height - other.height, width - other.width)

  operator fun plus(other: Area): Area = Area(height + other.height, width + other.width)

  /**
   * True only if other fits in both dimensions; equal sides still count as contained.
   */
  operator fun contains(other: Area): Boolean {
    return other.height <= height && other.width <= width
  }
}
