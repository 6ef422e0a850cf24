/*
 * Maps the glucose unit kept in user preferences to the matching measurement concentration unit.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

fun UserPreferences.BloodGlucoseUnit.toGlucoseConcentration(): BloodGlucoseConcentration {
    // The when has no else branch, so any new preference unit must get a branch here before this
    // compiles.
    return when (this) {
        UserPreferences.BloodGlucoseUnit.MGDL -> BloodGlucoseConcentration.MG_DL
        UserPreferences.BloodGlucoseUnit.MMOL_L -> BloodGlucoseConcentration.MMOL_L
    }
}
