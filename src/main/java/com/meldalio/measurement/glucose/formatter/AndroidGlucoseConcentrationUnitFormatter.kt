/*
 * Maps each glucose concentration unit to a string resource and returns the provider's text for
 * it, giving the localized unit label.
 */
package com.meldalio.measurement.glucose.formatter

import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider

public class AndroidGlucoseConcentrationUnitFormatter(
    private val resourceProvider: ResourceProvider,
) : MeasurementUnitFormatter<GlucoseConcentrationUnit> {
    override fun formatUnit(unit: GlucoseConcentrationUnit): String {
        // There is no else branch, so adding a unit stops compiling until the unit gets a resource
        // here.
        val resId: Int = when (unit) {
            GlucoseConcentrationUnit.MG_DL -> R.string.mgdl
            GlucoseConcentrationUnit.MMOL_L -> R.string.mmoll
        }
        return resourceProvider.getString(resId)
    }
}
