/*
 * Describes each scanner setting as a serializable parameter: the concept it sets, its default,
 * and how any requested value is forced into a value the setting allows. Every variant overrides
 * coerceValue, and none of them rejects input: the boolean variant flips a forbidden value, the
 * choice variant falls back to its default, the numeric variants clamp into their min and max, and
 * the region variant clamps height and width separately.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
sealed class ScanSettingParam<T : SettingValue> {
  abstract val concept: ScannerConcept<T>
  abstract val defaultValue: T

  /**
   * Returns a permitted value in place of the one passed in, so callers can apply the result
   * without checking it first.
   */
  abstract fun coerceValue(wrappedValue: T): T

  @Serializable
  data class ScanSettingBoolParam(
    override val concept: ScannerConcept<BooleanValue>,
    override val defaultValue: BooleanValue,
    val forbiddenValue: BooleanValue? = null,
  ) : ScanSettingParam<BooleanValue>() {
    override fun coerceValue(wrappedValue: BooleanValue): BooleanValue {
      // With no forbidden value, every input passes unchanged; with forbidden true, an input of
      // true becomes false.
      return if (forbiddenValue != null && forbiddenValue.value == wrappedValue.value) {
        BooleanValue(!forbiddenValue.value)
      } else {
        wrappedValue
      }
    }
  }

  @Serializable
  data class ScanSettingChoiceParam<T : SettingValue>(
    override val concept: ScannerConcept<T>,
    override val defaultValue: T,
    val availableChoices: List<Choice<T>>,
  ) : ScanSettingParam<T>() {
    /**
     * Matches by equality on the wrapped value; any value not in the list returns defaultValue,
     * which this code does not check against availableChoices.
     */
    override fun coerceValue(wrappedValue: T): T =
      availableChoices.map { it.value }.find { it == wrappedValue } ?: defaultValue
  }

  @Serializable
  data class ScanSettingDoubleParam(
    override val concept: ScannerConcept<DoubleValue>,
    val minVal: DoubleValue,
    val maxVal: DoubleValue,
    val step: DoubleValue? = null,
    override val defaultValue: DoubleValue,
  ) : ScanSettingParam<DoubleValue>() {
    /**
     * The step is not applied, so with min 0 and max 10 an input of 12.5 becomes 10 and 3.3 stays
     * 3.3; coerceIn throws if min exceeds max.
     */
    override fun coerceValue(wrappedValue: DoubleValue): DoubleValue =
      DoubleValue(wrappedValue.value.coerceIn(minVal.value, maxVal.value))
  }

  @Serializable
  data class ScanSettingFloatParam(
    override val concept: ScannerConcept<FloatValue>,
    val minVal: FloatValue,
    val maxVal: FloatValue,
    val step: FloatValue? = null,
    override val defaultValue: FloatValue,
  ) : ScanSettingParam<FloatValue>() {
    override fun coerceValue(wrappedValue: FloatValue): FloatValue =
      FloatValue(wrappedValue.value.coerceIn(minVal.value, maxVal.value))
  }

  @Serializable
  data class ScanSettingIntParam(
    override val concept: ScannerConcept<IntValue>,
    val minVal: IntValue,
    val maxVal: IntValue,
    val step: IntValue? = null,
    override val defaultValue: IntValue,
  ) : ScanSettingParam<IntValue>() {
    /**
     * Clamps like the double variant, with the step likewise ignored.
     */
    override fun coerceValue(wrappedValue: IntValue): IntValue =
      IntValue(wrappedValue.value.coerceIn(minVal.value, maxVal.value))
  }

  @Serializable
  data class ScanSettingRegionParam(
    override val concept: ScannerConcept<ScanRegionValue>,
    override val defaultValue: ScanRegionValue,
    val minArea: ScanRegionValue,
    val maxArea: ScanRegionValue,
  ) : ScanSettingParam<ScanRegionValue>() {
    private val tolerance: Millimeters = millimeters(0.1)
    val unwrappedMinArea: Area = minArea.value
    val unwrappedMaxArea: Area = maxArea.value
    // Bounds widened by 0.1 mm so values at the exact limits are not clipped
    val unwrappedMinAreaWithTol: Area = unwrappedMinArea - tolerance
    val unwrappedMaxAreaWithTol: Area = unwrappedMaxArea + tolerance

    /**
     * Height and width are clamped independently, so an oversized region can change its aspect
     * ratio.
     */
    override fun coerceValue(wrappedValue: ScanRegionValue): ScanRegionValue {
      val innerAreaValue = wrappedValue.value
      return ScanRegionValue(
        Area(
          height =
            innerAreaValue.height.coerceIn(
              unwrappedMinAreaWithTol.height,
              unwrappedMaxAreaWithTol.height,
            ),
          width =
            innerAreaValue.width.coerceIn(
              unwrappedMinAreaWithTol.width,
              unwrappedMaxAreaWithTol.width,
            ),
        )
      )
    }
  }
}
