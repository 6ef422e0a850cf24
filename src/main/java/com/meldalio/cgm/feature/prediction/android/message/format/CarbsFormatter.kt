/*
 * Formats Carbs for display, taking the number from the value converted to the requested unit and
 * the unit label from a string resource.
 */
package com.meldalio.cgm.feature.prediction.android.message.format

import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.resources.tools.ResourceProvider

class CarbsFormatter(
    resourceProvider: ResourceProvider
) : MeasurementFormatter<CarbsUnit, Carbs>(resourceProvider) {

    /**
     * The when is exhaustive over the enum, so adding a CarbsUnit constant stops compiling until
     * it gets a label here.
     */
    override fun formatUnit(unit: CarbsUnit): String = when (unit) {
        CarbsUnit.GRAMS -> resourceProvider.getString(R.string.CGM_gramUnit)
    }

    override fun formatValueOnly(value: Carbs, unit: CarbsUnit): String {
        return getNumberFormat(0, 0).format(value.to(unit))
    }

    override fun formatValueWithUnit(value: Carbs, unit: CarbsUnit): String {
        return combineValueWithUnit(formatValueOnly(value, unit), formatUnit(unit))
    }
}
