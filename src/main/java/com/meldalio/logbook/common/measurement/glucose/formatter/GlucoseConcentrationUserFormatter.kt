/*
 * Puts two formatters behind the therapy display unit held by the measurement store, so callers
 * pass only a value. The unit is looked up on every call rather than kept, so a change in the
 * store shows up on the next call. A verified flag picks which formatter renders the number.
 */
package com.meldalio.logbook.common.measurement.glucose.formatter

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class GlucoseConcentrationUserFormatter internal constructor(
    private val formatter: GlucoseConcentrationFormatter,
    private val verifiedFormatter: VerifiedGlucoseConcentrationFormatter,
    private val measurementStore: GlucoseConcentrationMeasurementStore,
) {

    private val displayUnit: GlucoseConcentrationUnit
        get() = measurementStore.therapyDisplayUnit

    fun formatUnit(): String = formatter.formatUnit(displayUnit)

    fun formatValueOnly(value: GlucoseConcentration, verified: Boolean = false): String {
        // When verified is set, values outside the clamp limits come out as HI or LO instead of a
        // number. The default false keeps the plain formatter's output.
        return if (verified) {
            verifiedFormatter.formatValueOnly(value, displayUnit)
        } else {
            formatter.formatValueOnly(value, displayUnit)
        }
    }

    fun formatValueWithUnit(value: GlucoseConcentration, verified: Boolean = false): String {
        return if (verified) {
            verifiedFormatter.formatValueWithUnit(value, displayUnit)
        } else {
            formatter.formatValueWithUnit(value, displayUnit)
        }
    }
}
