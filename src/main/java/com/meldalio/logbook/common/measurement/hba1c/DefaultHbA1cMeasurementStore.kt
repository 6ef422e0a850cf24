/*
 * Backs the HbA1c display unit with a user preferences entry, translating between the preferences'
 * own HbA1c unit enum and this package's HbA1cUnit in both directions.
 */
package com.meldalio.logbook.common.measurement.hba1c

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

class DefaultHbA1cMeasurementStore(
    private val userPreferences: UserPreferences,
) : HbA1cMeasurementStore {

    override var therapyDisplayUnit: HbA1cUnit
        get() {
            // The cast fails if the stored preference value is not a UserPreferences.HbA1cUnit.
            val hba1cUnit = userPreferences.getValue(UserPreferenceKey.THERAPY_HBA1C_UNIT) as UserPreferences.HbA1cUnit
            return when (hba1cUnit) {
                UserPreferences.HbA1cUnit.MMOL_MOL -> com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit.MMOL_PER_MOL
                UserPreferences.HbA1cUnit.PERCENT -> com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit.PERCENT
            }
        }
        set(value)  {
            val hba1cUnit = when (value) {
                HbA1cUnit.MMOL_PER_MOL -> UserPreferences.HbA1cUnit.MMOL_MOL
                HbA1cUnit.PERCENT -> UserPreferences.HbA1cUnit.PERCENT
            }
            // Saved right after setting, so each assignment is persisted on its own.
            userPreferences.setValue(UserPreferenceKey.THERAPY_HBA1C_UNIT, hba1cUnit)
            userPreferences.save()
        }
}
