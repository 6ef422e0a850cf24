/*
 * Maps each weight unit to its short label, read from string resources through the resource
 * provider.
 */
package com.meldalio.logbook.common.measurement.weight

import com.meldalio.logbook.common.measurement.weight.format.WeightUnitFormatter
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class DefaultWeightUnitFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : WeightUnitFormatter {

    /**
     * This when has no else branch, so a new WeightUnit value will not compile until it gets a
     * label here.
     */
    override fun format(unit: WeightUnit): String = when (unit) {
        WeightUnit.KG -> resourceProvider.getString(R.string.kg)
        WeightUnit.LB -> resourceProvider.getString(R.string.lbs)
    }
}
