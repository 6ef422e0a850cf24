/*
 * Builds blood pressure formatters for a fixed locale and layout direction, one per requested
 * unit. Each call to defaultFormatter builds a new BloodPressureFormatter, and nothing is cached.
 * Every formatter gets a decimal format and numeral style from the locale, plus the right-to-left
 * flag as a LayoutDirection, so formatting and parsing follow the same settings.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.format

import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.measurement.format.getDecimalFormat
import java.util.Locale

class BloodPressureFormatterProvider
constructor(
    private val bloodPressureUnitFormatter: BloodPressureUnitFormatter,
    private val locale: Locale,
    private val isRightToLeft: Boolean
) {
    private fun createDefaultMmHgFormatter(): BloodPressureFormatter =
        createDefaultFormatter(BloodPressureUnit.MMHG)

    private fun createDefaultKpaFormatter(): BloodPressureFormatter =
        createDefaultFormatter(BloodPressureUnit.KPA)

    // Defaults to mmHg. The when must cover every BloodPressureUnit, so a new unit needs its own
    // branch here.
    fun defaultFormatter(
        inUnit: BloodPressureUnit = BloodPressureUnit.MMHG
    ): BloodPressureFormatter {
        return when (inUnit) {
            BloodPressureUnit.MMHG -> createDefaultMmHgFormatter()
            BloodPressureUnit.KPA -> createDefaultKpaFormatter()
        }
    }

    private fun createDefaultFormatter(unit: BloodPressureUnit) =
        BloodPressureFormatter(
            numberFormat = getDecimalFormat(locale, 0, 0),
            bloodPressureUnit = unit,
            layoutDirection = parseLayoutDirection(),
            numeralsFormat = locale.numeralsFormat,
            unitFormatter = bloodPressureUnitFormatter,
        )

    private fun parseLayoutDirection() =
        if (isRightToLeft) BloodPressureFormatter.LayoutDirection.RightToLeft
        else BloodPressureFormatter.LayoutDirection.LeftToRight
}
