/*
 * Turns a concentration unit into its display label by looking up a string resource through the
 * injected provider.
 */
package com.meldalio.measurement.bloodglucose

import com.meldalio.logbook.common.measurement.bloodglucose.R
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseUnitFormatter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class LogbookBloodGlucoseUnitFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider
) : BloodGlucoseUnitFormatter {

    /**
     * Only mg/dL and mmol/L have labels; kg/L or mol/L throws IllegalStateException, so callers
     * must limit choices to those two.
     */
    override fun format(unit: BloodGlucoseConcentration): String = resourceProvider.getString(
        when (unit) {
            BloodGlucoseConcentration.MG_DL -> R.string.mg_dl
            BloodGlucoseConcentration.MMOL_L -> R.string.mmol_l
            else -> throw IllegalStateException("BloodGlucoseConcentration not supported.")
        }
    )
}
