package com.meldalio.measurement.bloodglucose.format

import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.format.getDecimalFormat
import java.util.Locale

class BloodGlucoseFormatterProvider(
    private val unitFormatter: BloodGlucoseUnitFormatter,
    private val locale: Locale,
) {

    /**
     * Each formatter is built on first use and then reused by this provider.
     */
    private val defaultMgDLFormatter by lazy {
        // Uses zero fraction digits, so mg/dL values are shown as whole numbers.
        BloodGlucoseFormatter(
            decimalFormat = getDecimalFormat(
                locale = locale,
                maximumFractionDigits = 0,
                minimumFractionDigits = 0,
            ),
            unitFormatter = unitFormatter,
            unit = BloodGlucoseConcentration.MG_DL,
        )
    }

    private val defaultMmoLFormatter by lazy {
        BloodGlucoseFormatter(
            decimalFormat = getDecimalFormat(
                locale = locale,
                maximumFractionDigits = 1,
                minimumFractionDigits = 1, // Otherwise 8.0 would be displayed as "8".
            ),
            unitFormatter = unitFormatter,
            unit = BloodGlucoseConcentration.MMOL_L,
        )
    }

    /**
     * Returns the default formatter for the given blood-glucose [unit].
     *
     * For instance, if [unit] is set to BloodGlucoseConcentration.MMOL_L, the formatter
     * will format blood-glucose-values in mmol/l and with one fraction digit.
     */
    fun defaultFormatter(unit: BloodGlucoseConcentration): BloodGlucoseFormatter {
        // Any other unit throws IllegalStateException instead of falling back to a default
        // formatter.
        return when (unit) {
            BloodGlucoseConcentration.MG_DL -> defaultMgDLFormatter
            BloodGlucoseConcentration.MMOL_L -> defaultMmoLFormatter
            else -> error("BloodGlucoseConcentration not supported.")
        }
    }
}
