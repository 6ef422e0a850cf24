/*
 * Reads the user's blood glucose unit from preferences and converts readings into that unit.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.provider

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.measurement.bloodglucose.logic.toGlucoseConcentration
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

import javax.inject.Inject

@Deprecated(
    "Use BloodGlucoseMeasurementStore instead. We should only use one way to access BloodGlucose UserPreferences",
    ReplaceWith("BloodGlucoseMeasurementStore", "com.meldalio.logbook.common.measurement.bloodglucose")
)
class BloodGlucoseUnitOfUserHelper @Inject constructor(val userPreferences: UserPreferences) {

    /**
     * Read from preferences on every access, so a changed setting takes effect at once. The stored
     * value must be a BloodGlucoseUnit; any other value, null included, makes the cast throw.
     */
    val unitOfUser: BloodGlucoseConcentration
        get() = (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_BG_UNIT) as UserPreferences.BloodGlucoseUnit)
            .toGlucoseConcentration()

    /**
     * The when covers all four concentrations, so adding an enum value breaks compilation here
     * until it is handled. For example, for an MMOL_L user, toMmolL() is applied whatever the
     * input's unit.
     */
    fun convertToUnitOfUser(glucose: BloodGlucose): BloodGlucose =
        when (unitOfUser) {
            BloodGlucoseConcentration.MG_DL -> glucose.toMgDL().toBloodGlucose()
            BloodGlucoseConcentration.MMOL_L -> glucose.toMmolL().toBloodGlucose()
            BloodGlucoseConcentration.KG_L -> glucose.toKgL().toBloodGlucose()
            BloodGlucoseConcentration.MOL_L -> glucose.toMolL().toBloodGlucose()
        }
}
