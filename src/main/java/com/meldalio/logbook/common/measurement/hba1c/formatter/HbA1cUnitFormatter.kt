/*
 * Unit-label contract for HbA1c that adds formatFullUnit to the inherited
 * MeasurementUnitFormatter.
 */
package com.meldalio.logbook.common.measurement.hba1c.formatter

import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.measurement.formatter.MeasurementUnitFormatter

interface HbA1cUnitFormatter : MeasurementUnitFormatter<HbA1cUnit> {

    fun formatFullUnit(unit: HbA1cUnit): String
}
