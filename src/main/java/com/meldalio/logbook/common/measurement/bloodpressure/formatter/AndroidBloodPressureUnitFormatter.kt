/*
 * Turns a BloodPressureUnit into its display label by reading a string resource through the
 * ResourceProvider.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.formatter

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.resources.tools.ResourceProvider

class AndroidBloodPressureUnitFormatter(
    private val resourceProvider: ResourceProvider,
) : MeasurementUnitFormatter<BloodPressureUnit> {
    override fun formatUnit(unit: BloodPressureUnit): String {
        // The when has no else, so adding a BloodPressureUnit constant fails compilation here
        // until it gets a label.
        return when (unit) {
            BloodPressureUnit.MMHG -> resourceProvider.getString(R.string.mmHg)
            BloodPressureUnit.KPA -> resourceProvider.getString(R.string.kpa)
        }
    }
}
