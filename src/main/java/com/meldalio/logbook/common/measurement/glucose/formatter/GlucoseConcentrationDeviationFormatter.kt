/*
 * Formats a glucose deviation for display: the value is rendered without its unit and prefixed
 * with a plus-minus sign, and the unit label is fetched by a separate call. Both calls read the
 * therapy display unit from the measurement store at call time. Value and label therefore match
 * only if that unit does not change between the two calls.
 */
package com.meldalio.logbook.common.measurement.glucose.formatter

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class GlucoseConcentrationDeviationFormatter(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore
) {

    private val displayUnit: GlucoseConcentrationUnit
        get() = glucoseConcentrationMeasurementStore.therapyDisplayUnit

    fun formatDeviationValue(glucoseConcentration: GlucoseConcentration): String =
        DEVIATION_SIGN +
            glucoseConcentrationFormatter.formatValueOnly(
                glucoseConcentration,
                displayUnit
            )

    fun getDeviationUnit(): String = glucoseConcentrationFormatter.formatUnit(displayUnit)

    private companion object {
        const val DEVIATION_SIGN = "±"
    }
}
