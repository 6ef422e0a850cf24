/*
 * Keeps the preferred height unit and the therapy height in UserPreferences, translating between
 * this module's HeightUnit and the preferences' own enum. Heights are stored as centimeter numbers
 * and rebuilt as CM Heights on read. With no saved unit, the profile country decides: US gives
 * feet, any other country gives centimeters. Both setters write their key and then call save.
 */
package com.meldalio.logbook.common.measurement.height

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import java.util.Locale

class DefaultHeightMeasurementStore(
    private val userPreferences: UserPreferences,
    private val userProfileStore: UserProfileStore
) : HeightMeasurementStore {
    override var therapyDisplayUnit: HeightUnit
        get() = toHeightUnit(currentUserUnit)
        set(value) {
            setCurrentUserUnit(value)
        }

    override var therapyTargetValue: Height?
        get() = readTherapyValue(UserPreferenceKey.THERAPY_HEIGHT_VALUE)
        set(value) = saveTherapyValue(value, UserPreferenceKey.THERAPY_HEIGHT_VALUE)

    private val currentUserUnit: UserPreferences.HeightUnit
        get() {
            // The country fallback applies only when no unit is stored. For example, a profile
            // country equal to Locale.US.country with nothing saved yields FT.
            return userPreferences.getValue(UserPreferenceKey.THERAPY_HEIGHT_UNIT)
                ?: if (Locale.US.country == userProfileStore.country) {
                    UserPreferences.HeightUnit.FT
                } else {
                    UserPreferences.HeightUnit.CM
                }
        }

    private fun getCmValue(key: UserPreferenceKey): Number? {
        return userPreferences.getValue(key)
    }

    private fun readTherapyValue(key: UserPreferenceKey): Height? {
        // A stored 180 becomes a Height of 180 CM whatever the display unit is; a missing value
        // stays null.
        return getCmValue(key)?.let { Height.from(it.toDouble(), HeightUnit.CM) }
    }

    private fun save() {
        userPreferences.save()
    }

    private fun saveTherapyValue(height: Height?, key: UserPreferenceKey) {
        // The height is converted to centimeters before storing, so 6 FT is saved as about 182.88.
        // A null height hands null to setValue.
        setCmValue(key, height?.toCm()?.value)
        save()
    }

    private fun setCmValue(key: UserPreferenceKey, value: Double?) {
        userPreferences.setValue(key, value)
    }

    private fun setCurrentUserUnit(unit: HeightUnit) {
        userPreferences.setValue(UserPreferenceKey.THERAPY_HEIGHT_UNIT, unit.toUserPreferenceUnit())
        userPreferences.save()
    }

    /**
     * The two unit enums must stay in step; these exhaustive when expressions stop compiling if
     * either enum gains a case.
     */
    private fun toHeightUnit(unit: UserPreferences.HeightUnit): HeightUnit {
        return when (unit) {
            UserPreferences.HeightUnit.CM -> HeightUnit.CM
            UserPreferences.HeightUnit.FT -> HeightUnit.FT
            UserPreferences.HeightUnit.IN -> HeightUnit.IN
        }
    }

    private fun HeightUnit.toUserPreferenceUnit(): UserPreferences.HeightUnit {
        return when (this) {
            HeightUnit.CM -> UserPreferences.HeightUnit.CM
            HeightUnit.FT -> UserPreferences.HeightUnit.FT
            HeightUnit.IN -> UserPreferences.HeightUnit.IN
        }
    }
}
