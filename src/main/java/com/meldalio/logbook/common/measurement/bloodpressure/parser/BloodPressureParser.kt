/*
 * Parses a "systolic/diastolic" string, typed or formatted, back into BloodPressureReadings. It
 * returns null whenever either side is not a plain integer.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.parser

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

class BloodPressureParser {

    fun getReadingsOrNull(readingsValuesOnly: String, unit: BloodPressureUnit): BloodPressureReadings? {

        // "/" wins when both characters appear, and "-" covers the right-to-left form.
        val separator = when {
            "/" in readingsValuesOnly -> "/"
            "-" in readingsValuesOnly -> "-"
            else -> null
        }

        if (separator != null) {
            // The isolate marks are stripped because toIntOrNull rejects them and trim keeps them.
            // Only the outer string is trimmed, so "120 / 80" yields null.
            val noBidi = readingsValuesOnly.replace(bidiControlCharacters, "").trim()
            val split = Regex(separator).split(noBidi)
            // The separator survives stripping and trimming, so split always has at least two
            // parts. For example, "120/80" gives 120 and 80 in the given unit.
            val sys = split[0].toIntOrNull()
            val dia = split[1].toIntOrNull()
            if (sys != null && dia != null) {
                return BloodPressureReadings(
                    systolic = BloodPressure.from(sys, unit),
                    diastolic = BloodPressure.from(dia, unit)
                )
            }
        }
        return null
    }

    companion object {

        // Unicode directional isolate marks that may surround formatted values
        private val bidiControlCharacters: Regex = "[\u2068\u2069]".toRegex()
    }
}
