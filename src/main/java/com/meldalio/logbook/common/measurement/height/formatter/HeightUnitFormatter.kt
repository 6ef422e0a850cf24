/*
 * Declares the two texts a height unit needs: a display name and the symbol written beside a
 * value.
 */
package com.meldalio.logbook.common.measurement.height.formatter

import com.meldalio.logbook.common.measurement.height.HeightUnit
import com.meldalio.measurement.formatter.MeasurementUnitFormatter

interface HeightUnitFormatter : MeasurementUnitFormatter<HeightUnit> {

    fun formatUnitName(unit: HeightUnit): String

    override fun formatUnit(unit: HeightUnit): String
}
