/*
 * Formats Volume for display, taking the number from the value converted to the requested unit and
 * the unit label from a string resource.
 */
package com.meldalio.cgm.feature.prediction.android.message.format

import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.resources.tools.ResourceProvider

class VolumeFormatter(
    resourceProvider: ResourceProvider
) : MeasurementFormatter<VolumeUnit, Volume>(resourceProvider) {

    /**
     * The when is exhaustive over the enum, so adding a VolumeUnit constant stops compiling until
     * it gets a label here.
     */
    override fun formatUnit(unit: VolumeUnit): String = when (unit) {
        VolumeUnit.MILLIS -> resourceProvider.getString(R.string.CGM_milliliterUnit)
    }

    override fun formatValueOnly(value: Volume, unit: VolumeUnit): String {
        return getNumberFormat(0, 0).format(value.to(unit))
    }

    override fun formatValueWithUnit(value: Volume, unit: VolumeUnit): String {
        return combineValueWithUnit(formatValueOnly(value, unit), formatUnit(unit))
    }
}
