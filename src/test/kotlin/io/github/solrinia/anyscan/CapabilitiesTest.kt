/*
 * Builds scanner capabilities from a platen and two duplex sources. The platen has a mixed list of
 * known and raw formats and three setting parameters. The test then checks three things: the
 * capabilities survive a JSON round trip, lookup by input source type returns the first matching
 * source by identity, and a concept's valueSerializer round-trips its own value.
 */
package io.github.solrinia.anyscan

import io.github.solrinia.anyscan.ScanSettingParam.ScanSettingChoiceParam
import io.github.solrinia.anyscan.ScanSettingParam.ScanSettingRegionParam
import io.github.solrinia.enumorrawcodegen.AnyScanEnumOrRaw
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class CapabilitiesTest {
    private fun area(height: Double, width: Double) = ScanRegionValue(Area(millimeters(height), millimeters(width)))

    private val resolution = DiscreteResolutionValue(DiscreteResolution(600u, 300u))
    private val platen = CommonInputSourceCaps(
        listOf(AnyScanEnumOrRaw.Known(FileFormat.TIFF), AnyScanEnumOrRaw.Unknown("scan:HEIC")),
        CommonInputSourceType.PLATEN,
        mapOf(
            ScannerConcept.ColorMode to ScanSettingChoiceParam(
                ScannerConcept.ColorMode, StringValue("Grayscale8"), listOf(Choice(StringValue("Grayscale8")))
            ),
            ScannerConcept.ScanResolution to ScanSettingChoiceParam(
                ScannerConcept.ScanResolution, resolution, listOf(Choice(resolution))
            ),
            ScannerConcept.ScanRegion to ScanSettingRegionParam(
                ScannerConcept.ScanRegion, area(279.4, 215.9), area(5.0, 5.0), area(355.6, 215.9)
            ),
        ),
    )
    private val duplex = CommonInputSourceCaps(listOf(), CommonInputSourceType.ADF_DUPLEX, mapOf())
    /**
     * Two sources share ADF_DUPLEX, and the later copy carries the platen's options, so assertSame
     * below holds only if the lookup returns the first match.
     */
    private val caps = CommonScannerCapabilities(null, listOf(duplex, platen, duplex.copy(furtherOptions = platen.furtherOptions)))

    @Test
    fun `capabilities decode equal to what was encoded`() {
        assertEquals(caps, Json.decodeFromString<CommonScannerCapabilities>(Json.encodeToString(caps)))
    }

    @Test
    fun `getInputSourceCaps gives the first source of that type or null`() {
        assertSame(duplex, caps.getInputSourceCaps(CommonInputSourceType.ADF_DUPLEX))
        assertSame(platen, caps.getInputSourceCaps(CommonInputSourceType.PLATEN))
        // No source has ADF_SIMPLEX, so the lookup yields null.
        assertNull(caps.getInputSourceCaps(CommonInputSourceType.ADF_SIMPLEX))
    }

    @Test
    fun `a setting value round-trips through its concept's valueSerializer`() {
        val serializer = ScannerConcept.ScanRegion.valueSerializer
        assertEquals(area(297.0, 210.0), Json.decodeFromString(serializer, Json.encodeToString(serializer, area(297.0, 210.0))))
    }
}
