/*
 * Turns single blood pressure values and systolic/diastolic pairs into display text in one fixed
 * unit, and parses pair text back into readings. Single values are converted into the configured
 * unit and formatted with the given NumberFormat. Pairs join two such numbers with a separator
 * chosen by layout direction and carry the unit text. Parsing strips that unit text, splits on
 * whichever separator it finds and reads the numbers in the order that formatting writes them, so
 * text from format can be read back by tryParse.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.format

import com.meldalio.locale.Numerals
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.measurement.UnitType
import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter
import java.text.NumberFormat

class BloodPressureFormatter(
    private val numberFormat: NumberFormat,
    private val bloodPressureUnit: BloodPressureUnit,
    private val layoutDirection: LayoutDirection,
    private val numeralsFormat: Numerals,
    unitFormatter: BloodPressureUnitFormatter,
) :
    MeasurementFormatter<BloodPressure> {

    /**
     * Unit text is built once, then attached by both format overloads and removed from input by
     * tryParse.
     */
    private val formattedUnit = unitFormatter.format(bloodPressureUnit)

    /**
     * A right-to-left layout gives "-" and any other layout gives "/". The direction is fixed at
     * construction, so the value never changes for an instance.
     */
    val bloodPressureSeparator: String
        get() = if (layoutDirection == LayoutDirection.RightToLeft) BLOOD_PRESSURE_RTL_SEPARATOR
        else BLOOD_PRESSURE_LTR_SEPARATOR

    override fun format(measurement: BloodPressure): FormattedMeasurement {
        val formatted = numberFormat.format(
            measurement.to(
                unit = bloodPressureUnit
            )
        )

        return FormattedMeasurement(formatted, formattedUnit)
    }

    /**
     * Each half goes through the single-value format, so both are converted and number-formatted
     * alike. Only their value text is kept, and the unit is added once for the pair. Example:
     * systolic 120 and diastolic 80 give "120/80" left-to-right, but right-to-left with western
     * digits gives "80-120".
     */
    fun format(readings: BloodPressureReadings): FormattedMeasurement {
        val isRightToLeft = layoutDirection == LayoutDirection.RightToLeft

        var systolic = format(readings.systolic).value
        var diastolic = format(readings.diastolic).value

        // Right-to-left layouts with western digits show diastolic first
        val formatted =
            if (isRightToLeft && numeralsFormat == Numerals.WesternArabic) {
                "$diastolic${bloodPressureSeparator}$systolic"
            } else {
                "$systolic${bloodPressureSeparator}$diastolic"
            }

        return FormattedMeasurement(formatted, formattedUnit)
    }

    fun tryParse(value: String): BloodPressureReadings? {
        // "/" is checked first, so text containing both characters is split on "/". Text with
        // neither leads to a null result.
        val separator =
            if (value.contains(BLOOD_PRESSURE_LTR_SEPARATOR)) BLOOD_PRESSURE_LTR_SEPARATOR
            else if (value.contains(BLOOD_PRESSURE_RTL_SEPARATOR)) BLOOD_PRESSURE_RTL_SEPARATOR
            else null

        val systolic: Int?
        val diastolic: Int?
        if (separator != null) {
            // The unit text is removed case-insensitively before splitting. Both separators are
            // plain characters, so the Regex matches them literally.
            val parts = Regex(separator).split(value.replace(formattedUnit, "", true).trim(), 0)
            // This order must match format: right-to-left with western digits puts diastolic
            // first.
            if (layoutDirection == LayoutDirection.RightToLeft &&
                numeralsFormat == Numerals.WesternArabic
            ) {
                diastolic = tryParseInt(parts[0])
                systolic = tryParseInt(parts[1])
            } else {
                systolic = tryParseInt(parts[0])
                diastolic = tryParseInt(parts[1])
            }
        } else {
            diastolic = null
            systolic = null
        }

        // A part that toInt rejects, such as an empty part or one padded with spaces, makes the
        // whole parse return null.
        if (systolic == null || diastolic == null) {
            return null
        }

        return BloodPressureReadings(
            systolic = BloodPressure.from(
                value = systolic,
                unit = bloodPressureUnit
            ),
            diastolic = BloodPressure.from(
                value = diastolic,
                unit = bloodPressureUnit
            )
        )
    }

    enum class LayoutDirection {
        LeftToRight,
        RightToLeft,
    }

    companion object {

        const val BLOOD_PRESSURE_LTR_SEPARATOR = "/"
        const val BLOOD_PRESSURE_RTL_SEPARATOR = "-"

        /**
         * Returns null instead of throwing for null, blank, non-numeric or out-of-Int-range text.
         */
        fun tryParseInt(value: String?): Int? {
            if (value == null) return null
            return try {
                value.toInt()
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
