/*
 * Turns a weight unit into its display label by choosing a string resource for the unit and
 * reading it through the resource provider.
 */
package com.meldalio.logbook.common.measurement.weight.formatter

import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.resources.tools.ResourceProvider

class AndroidWeightUnitFormatter(
    private val resourceProvider: ResourceProvider,
) : MeasurementUnitFormatter<WeightUnit> {

    /**
     * The when has no else branch, so any new WeightUnit value must get a string here before this
     * compiles.
     */
    override fun formatUnit(unit: WeightUnit) = when (unit) {
        WeightUnit.KG -> R.string.kg
        WeightUnit.LB -> R.string.lbs
    }.let(resourceProvider::getString)
}
