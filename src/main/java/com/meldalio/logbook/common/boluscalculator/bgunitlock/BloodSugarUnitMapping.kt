/*
 * Converts a glucose concentration unit into the bolus calculator's blood sugar unit, matching
 * constants one to one; the when has no else branch.
 */
package com.meldalio.logbook.common.boluscalculator.bgunitlock

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

internal fun GlucoseConcentrationUnit.toBloodSugarUnit(): BloodSugarUnit {
    return when (this) {
        GlucoseConcentrationUnit.MG_DL -> BloodSugarUnit.MG_DL
        GlucoseConcentrationUnit.MMOL_L -> BloodSugarUnit.MMOL_L
    }
}
