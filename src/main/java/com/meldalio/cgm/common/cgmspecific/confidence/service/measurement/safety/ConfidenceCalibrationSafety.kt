/*
 * Joins the two calibration sections and one named inspection into a single freight document, and
 * runs calibration code inside that inspection. inspect logs the whole document as text, then runs
 * the block and returns its result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety

import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.monitoring.log.Log
import com.meldalio.safety.freight.FreightDocumentBuilder
import com.meldalio.safety.freight.Inspection
import com.meldalio.safety.freight.inspectWithResult
import com.meldalio.safety.freight.helpers.SafetyInspection
import com.meldalio.safety.freight.helpers.addInspection
import com.meldalio.safety.freight.helpers.addSections

internal class ConfidenceCalibrationSafety : CalibrationSafety {
    override val calibrationInputSafetySection = ConfidenceCalibrationInputSafetySection()
    internal val calibrationSafetySection = ConfidenceCalibrationSafetySection()

    private val internalCalibrationSafetyInspection = SafetyInspection(
        name = "CalibrationInspection"
    )
    /**
     * The builder is given the SafetyInspection itself, while inspect runs through this Inspection
     * view of the same object.
     */
    private val calibrationSafetyInspection: Inspection = internalCalibrationSafetyInspection.asInspection()

    /**
     * Kotlin runs property initializers from top to bottom, so both sections must stay declared
     * above this builder call.
     */
    private val freightDocument =
        FreightDocumentBuilder()
            .addSections(calibrationInputSafetySection)
            .addSections(calibrationSafetySection)
            .addInspection(internalCalibrationSafetyInspection)
            .build()

    internal fun freightDocumentAsString(): String {
        return freightDocument.toString()
    }

    suspend fun <T> inspect(block: suspend () -> T): T {
        return calibrationSafetyInspection.inspectWithResult {
            // The document is logged on every call, before the block runs.
            Log.i(
                tag = "CalibrationSafety",
                message = freightDocumentAsString()
            )
            block()
        }
    }
}
