/*
 * Contract for turning a carbs unit into text: a short symbol inherited from
 * MeasurementUnitFormatter, plus plural and singular full names.
 */
package com.meldalio.logbook.common.measurement.carbs.formatter

import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.measurement.formatter.MeasurementUnitFormatter

interface CarbsUnitFormatter : MeasurementUnitFormatter<CarbsUnit> {
    override fun formatUnit(unit: CarbsUnit): String

    fun formatFullUnit(unit: CarbsUnit): String

    fun formatFullUnitSingular(unit: CarbsUnit): String
}
