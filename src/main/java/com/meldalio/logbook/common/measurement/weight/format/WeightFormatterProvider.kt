/*
 * Hands out WeightFormatter instances that share one WeightUnitFormatter and locale. The default
 * kind allows up to one fraction digit and is cached per unit, while the integer kind allows no
 * fraction digits.
 */
package com.meldalio.logbook.common.measurement.weight.format

import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.measurement.format.getDecimalFormat

import java.util.Locale

public class WeightFormatterProvider(
    private val weightUnitFormatter: WeightUnitFormatter,
    private val locale: Locale,
) {
    /**
     * Created on first use and then reused, so repeated defaultFormatter calls for the same unit
     * return the same instance.
     */
    private val defaultKgFormatter: WeightFormatter by lazy {
        createDefaultFormatter(inUnit = WeightUnit.KG)
    }

    private val defaultLbFormatter: WeightFormatter by lazy {
        createDefaultFormatter(inUnit = WeightUnit.LB)
    }

    private fun createDefaultFormatter(
        inUnit: WeightUnit,
    ): WeightFormatter {
        return WeightFormatter(
            numberFormat = locale.getDecimalFormat(
                minimumFractionDigits = 0,
                maximumFractionDigits = 1,
            ),
            inUnit = inUnit,
            unitFormatter = weightUnitFormatter,
        )
    }

    /**
     * Falls back to kilograms when no unit is given.
     */
    public fun defaultFormatter(inUnit: WeightUnit = WeightUnit.KG): WeightFormatter {
        return when (inUnit) {
            WeightUnit.KG -> defaultKgFormatter
            WeightUnit.LB -> defaultLbFormatter
        }
    }

    /**
     * Unlike defaultFormatter, this builds a new number format and WeightFormatter on every call
     * instead of caching one.
     */
    public fun integerFormatter(inUnit: WeightUnit = WeightUnit.KG): WeightFormatter {
        return WeightFormatter(
            numberFormat = locale.getDecimalFormat(
                minimumFractionDigits = 0,
                maximumFractionDigits = 0,
            ),
            inUnit = inUnit,
            unitFormatter = weightUnitFormatter,
        )
    }
}
