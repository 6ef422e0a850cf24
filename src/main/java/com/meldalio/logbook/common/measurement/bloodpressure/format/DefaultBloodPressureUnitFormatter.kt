/*
 * Maps each blood pressure unit to its localized label by looking up a string resource through the
 * injected provider.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.format

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.R
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class DefaultBloodPressureUnitFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider
) : BloodPressureUnitFormatter {
    /**
     * Used as an expression, this when must cover every unit, so adding a unit stops compilation
     * until it is mapped here.
     */
    override fun format(unit: BloodPressureUnit) = when (unit) {
        BloodPressureUnit.MMHG -> resourceProvider.getString(R.string.mmHg)
        BloodPressureUnit.KPA -> resourceProvider.getString(R.string.kpa)
    }
}
