/*
 * Formats HbA1c values and units in the user's chosen unit. It reads therapyDisplayUnit from the
 * measurement store and passes it to HbA1cFormatter on every call.
 */
package com.meldalio.logbook.common.measurement.hba1c.formatter

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit

class HbA1cUserFormatter(
    private val hbA1cFormatter: HbA1cFormatter,
    private val hbA1cMeasurementStore: HbA1cMeasurementStore
) {
    /**
     * The unit is read fresh on each call, so a changed display unit in the store affects the next
     * format without rebuilding this object.
     */
    private val displayUnit: HbA1cUnit
        get() = hbA1cMeasurementStore.therapyDisplayUnit


    fun formatUnit(): String =
        hbA1cFormatter.formatUnit(displayUnit)

    fun formatValueOnly(value: HbA1c): String =
        hbA1cFormatter.formatValueOnly(value, displayUnit)

    fun formatValueWithUnit(value: HbA1c): String =
        hbA1cFormatter.formatValueWithUnit(value, displayUnit)
}
