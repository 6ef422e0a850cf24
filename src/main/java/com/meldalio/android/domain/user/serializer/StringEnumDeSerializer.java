/*
 * Turns a stored string into the typed unit or profile value for the preference key given at
 * construction, by calling that type's fromString. The key selects one of ten target types, and
 * any other key yields null for a string input. Non-string input, including null, is returned as
 * is, so values that are already converted pass through.
 */
package com.meldalio.android.domain.user.serializer;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.userprofile.AccuChekAccountMigrationStatus;

public class StringEnumDeSerializer implements DeSerializer {

    /**
     * Holds the key fixed at construction, which chooses the target type on every call. It is
     * neither final nor private.
     */
    UserPreferenceKey userPreferenceKey;

    public StringEnumDeSerializer(UserPreferenceKey userPreferenceKey) {
        this.userPreferenceKey = userPreferenceKey;
    }

    @Override
    public Object deserialize(Object object) {
        if (object != null && object instanceof String) {
            String value = (String) object;

            // A null key throws NullPointerException here, but only once a string value arrives.
            switch (userPreferenceKey) {
                case THERAPY_BG_UNIT:
                    return UserPreferences.BloodGlucoseUnit.fromString(value);
                case THERAPY_BLOOD_PRESSURE_UNIT:
                    return UserPreferences.BloodpressureUnit.fromString(value);
                case THERAPY_CARBS_LOCALE_UNIT:
                    return UserPreferences.CarbsUnit.fromString(value);
                case THERAPY_WEIGHT_UNIT:
                    return UserPreferences.WeightUnit.fromString(value);
                case THERAPY_HEIGHT_UNIT:
                    return UserPreferences.HeightUnit.fromString(value);
                case THERAPY_HBA1C_UNIT:
                    return UserPreferences.HbA1cUnit.fromString(value);
                case SEX:
                    return UserPreferences.Sex.fromString(value);
                case DIABETES_TYPE:
                    return UserPreferences.DiabetesType.fromString(value);
                case INSULIN_TYPE:
                    return UserPreferences.InsulinType.fromString(value);
                case ACCU_CHEK_ACCOUNT_MIGRATION_STATUS:
                    return AccuChekAccountMigrationStatus.fromString(value);
                // Keys without a mapping drop the string rather than returning it.
                default:
                    return null;
            }
        }
        return object;
    }
}
