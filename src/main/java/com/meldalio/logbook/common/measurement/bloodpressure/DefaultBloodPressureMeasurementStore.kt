/*
 * Reads and writes the therapy display unit for blood pressure in UserPreferences under
 * THERAPY_BLOOD_PRESSURE_UNIT, mapping between the preference enum and BloodPressureUnit in both
 * directions.
 */
package com.meldalio.logbook.common.measurement.bloodpressure

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

class DefaultBloodPressureMeasurementStore(
    private val userPreferences: UserPreferences,
) : BloodPressureMeasurementStore {

    override var therapyDisplayUnit: BloodPressureUnit
        get() = when (userPreferences.getValue<UserPreferences.BloodpressureUnit>(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_UNIT)) {
            UserPreferences.BloodpressureUnit.MMHG -> BloodPressureUnit.MMHG
            UserPreferences.BloodpressureUnit.KPA -> BloodPressureUnit.KPA
        }
        set(value) {
            userPreferences.setValue(
                UserPreferenceKey.THERAPY_BLOOD_PRESSURE_UNIT,
                when (value) {
                    BloodPressureUnit.MMHG -> UserPreferences.BloodpressureUnit.MMHG
                    BloodPressureUnit.KPA -> UserPreferences.BloodpressureUnit.KPA
                },
            )
            // Every assignment calls save right after setValue, so each change is followed by its
            // own save.
            userPreferences.save()
        }
}
