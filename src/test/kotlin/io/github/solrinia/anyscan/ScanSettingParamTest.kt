/*
 * Checks how each parameter kind coerces a requested value. A boolean turns to its opposite when
 * it equals the forbidden value. A choice outside the offered list falls back to the default.
 * Numbers clamp to their minimum and maximum. A region clamps each side to bounds widened by 0.1
 * mm.
 */
package io.github.solrinia.anyscan

import io.github.solrinia.anyscan.ScanSettingParam.*
import kotlin.test.Test
import kotlin.test.assertEquals

class ScanSettingParamTest {
    /** No concept has these value types; coerceValue never reads the concept. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : SettingValue> concept() = ScannerConcept.ScanIntent as ScannerConcept<T>

    @Test
    fun `a forbidden bool turns to its opposite and null forbids nothing`() {
        val noFalse = ScanSettingBoolParam(concept(), BooleanValue(true), forbiddenValue = BooleanValue(false))
        // False is forbidden here, so it becomes true, while true is kept.
        assertEquals(BooleanValue(true), noFalse.coerceValue(BooleanValue(false)))
        assertEquals(BooleanValue(true), noFalse.coerceValue(BooleanValue(true)))
        val any = ScanSettingBoolParam(concept(), BooleanValue(true))
        // Without forbiddenValue, false passes through unchanged.
        assertEquals(BooleanValue(false), any.coerceValue(BooleanValue(false)))
    }

    @Test
    fun `a choice not offered falls back to the default`() {
        val param = ScanSettingChoiceParam(
            ScannerConcept.ColorMode, StringValue("RGB24"), listOf(Choice(StringValue("RGB24")), Choice(StringValue("Grayscale8")))
        )
        assertEquals(StringValue("Grayscale8"), param.coerceValue(StringValue("Grayscale8")))
        assertEquals(StringValue("RGB24"), param.coerceValue(StringValue("BlackAndWhite1")))
        // With no choices offered, even Grayscale8 falls back to the RGB24 default.
        assertEquals(StringValue("RGB24"), param.copy(availableChoices = listOf()).coerceValue(StringValue("Grayscale8")))
    }

    @Test
    fun `numbers are clamped to min and max`() {
        val ints = ScanSettingIntParam(concept(), IntValue(1), IntValue(10), defaultValue = IntValue(5))
        // With bounds 1 to 10, -3 rises to 1, 7 is kept and 42 drops to 10.
        assertEquals(listOf(1, 7, 10), listOf(-3, 7, 42).map { ints.coerceValue(IntValue(it)).value })
        val floats = ScanSettingFloatParam(concept(), FloatValue(0.5f), FloatValue(2f), defaultValue = FloatValue(1f))
        assertEquals(listOf(0.5f, 1.5f, 2f), listOf(0f, 1.5f, 9f).map { floats.coerceValue(FloatValue(it)).value })
        val doubles = ScanSettingDoubleParam(concept(), DoubleValue(-1.0), DoubleValue(1.0), defaultValue = DoubleValue(0.0))
        assertEquals(listOf(-1.0, 0.25, 1.0), listOf(-8.0, 0.25, 8.0).map { doubles.coerceValue(DoubleValue(it)).value })
    }

    @Test
    fun `each side of a region is clamped to the bounds widened by a tenth of a millimetre`() {
        fun region(height: Double, width: Double) = ScanRegionValue(Area(millimeters(height), millimeters(width)))
        val param = ScanSettingRegionParam(ScannerConcept.ScanRegion, region(297.0, 210.0), region(10.0, 10.0), region(297.0, 210.0))
        val tolerance = millimeters(0.1)
        // A height of 297.05 lies within the widened 297.1 upper bound and 200 lies within 210, so
        // the region is kept.
        assertEquals(region(297.05, 200.0), param.coerceValue(region(297.05, 200.0)))
        // Height 300 is clamped to 297 plus 0.1, and width 1 rises to the widened lower bound of
        // 10 minus 0.1.
        assertEquals(ScanRegionValue(Area(millimeters(297.0) + tolerance, millimeters(10.0) - tolerance)), param.coerceValue(region(300.0, 1.0)))
    }
}
