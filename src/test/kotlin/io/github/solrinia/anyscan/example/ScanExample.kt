/*
 * Shows the flow a caller follows. It builds a platen with three setting parameters and a feeder
 * with none, encodes the capabilities to JSON and prints them. It then decodes them, looks up the
 * platen by type, and coerces an unoffered colour mode and an oversized region through the decoded
 * parameters.
 */
package io.github.solrinia.anyscan.example

import io.github.solrinia.anyscan.*
import io.github.solrinia.anyscan.ScanSettingParam.ScanSettingChoiceParam
import io.github.solrinia.anyscan.ScanSettingParam.ScanSettingRegionParam
import kotlinx.serialization.json.Json

/**
 * What a caller does: describes a scanner, sends its capabilities as JSON, reads them back and
 * coerces requested settings into what the platen allows.
 */
fun main() {
    // JPEG and PDF match constants and become Known, while image/heic stays Unknown.
    val formats = listOf("JPEG", "PDF", "image/heic").map { it.toAnyScanEnumOrRaw<FileFormat>() }
    val a4 = ScanRegionValue(Area(height = millimeters(297.0), width = millimeters(210.0)))
    val platen = CommonInputSourceCaps(
        formats,
        CommonInputSourceType.PLATEN,
        mapOf(
            ScannerConcept.ColorMode to ScanSettingChoiceParam(
                ScannerConcept.ColorMode,
                StringValue("RGB24"),
                listOf(Choice(StringValue("RGB24")), Choice(StringValue("Grayscale8"))),
            ),
            ScannerConcept.ScanResolution to ScanSettingChoiceParam(
                ScannerConcept.ScanResolution,
                DiscreteResolutionValue(DiscreteResolution(300u, 300u)),
                listOf(Choice(DiscreteResolutionValue(DiscreteResolution(300u, 300u)))),
            ),
            ScannerConcept.ScanRegion to ScanSettingRegionParam(
                ScannerConcept.ScanRegion,
                a4,
                ScanRegionValue(Area(millimeters(10.0), millimeters(10.0))),
                a4,
            ),
        ),
    )
    val feeder = CommonInputSourceCaps(formats, CommonInputSourceType.ADF_SIMPLEX, emptyMap())
    val json = Json.encodeToString(CommonScannerCapabilities("Office scanner", listOf(platen, feeder)))
    println(json)

    val caps = Json.decodeFromString<CommonScannerCapabilities>(json)
    // The double bang relies on the decoded capabilities still holding a platen source, and throws
    // if they do not.
    val options = caps.getInputSourceCaps(CommonInputSourceType.PLATEN)!!.furtherOptions
    // The map's values are typed with a star projection, so the choice parameter is cast to accept
    // a StringValue in coerceValue.
    @Suppress("UNCHECKED_CAST")
    val colorMode = options[ScannerConcept.ColorMode] as ScanSettingChoiceParam<StringValue>
    // BlackAndWhite1 is not among the offered choices, so the RGB24 default comes back.
    println("BlackAndWhite1 -> " + colorMode.coerceValue(StringValue("BlackAndWhite1")))
    val region = options[ScannerConcept.ScanRegion] as ScanSettingRegionParam
    println("Area(320 mm, 230 mm) -> " + region.coerceValue(ScanRegionValue(Area(millimeters(320.0), millimeters(230.0)))))
}
