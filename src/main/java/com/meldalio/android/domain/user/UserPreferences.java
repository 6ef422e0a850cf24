/*
 * Defines the contract of a user preference store keyed by UserPreferenceKey, along with the
 * conversion factors, validity bounds and defaults that go with those values. Values go in through
 * the setValue overloads and come out through the generic getValue. Its type T is inferred from
 * the caller's target, so the compiler cannot check it against what was stored. Flags with setters
 * for unsaved and synced changes, and methods that build or apply a UserPreferenceWrapper, link
 * the store to saving and to the backend. Nested enums give typed forms of the stored codes.
 */
package com.meldalio.android.domain.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.meldalio.android.domain.wrapper.UserPreferenceWrapper;

public interface UserPreferences {
    /**
     * mmol/L = mg/dL ÷ 18.0182, so 180 mg/dL ≈ 9.99 mmol/L. Going the other way, 5.5 mmol/L ×
     * 18.0182 ≈ 99.1 mg/dL.
     */
    float BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR = 18.0182f;
    /**
     * One pound is 0.4536 kg, so dividing kilograms by this gives pounds: 80 kg ÷ 0.4536 ≈ 176.4
     * lbs.
     */
    float WEIGHT_KG_TO_LBS_DIVISION = 0.4536f;
    /**
     * Together with the constant below, this fits the relation mmol/mol = (percent − 2.15) ×
     * 10.929, so 7.0 % ≈ 53 mmol/mol. The reverse is percent = mmol/mol ÷ 10.929 + 2.15.
     */
    float HBA1C_PERCENT_TO_MMOL_DIVISION = 10.929f;
    float HBA1C_MMOL_PERCENT_CONSTANT = 2.15f;

    // validity check -----------------------------------------------------------------
    float BLOOD_GLUCOSE_MGDL_MIN = 10f;
    /**
     * With the minimum above, the accepted range is 10 to 900 mg/dL, which is about 0.55 to 49.95
     * mmol/L after dividing by 18.0182.
     */
    float BLOOD_GLUCOSE_MGDL_MAX = 900f;
    float BLOOD_GLUCOSE_ROUNDING_TOLERANCE = 0.001f;

    float WEIGHT_KG_MIN = 1f;
    float WEIGHT_KG_MAX = 600f;

    float MEAL_CARBOHYDRATES_MIN_IN_GRAM = 0f;
    float MEAL_CARBOHYDRATES_MAX_IN_GRAM = 600f;

    float KETONES_MIN = 0f;
    float KETONES_MAX = 10f;

    /**
     * The pressure bounds are ints, unlike the float bounds around them. The DIALOSTIC pair spans
     * 20 to 200 and the systolic pair 50 to 300.
     */
    int BLOOD_PRESSURE_DIALOSTIC_MIN = 20;
    int BLOOD_PRESSURE_DIALOSTIC_MAX = 200;
    int BLOOD_PRESSURE_SYSTOLIC_MIN = 50;
    int BLOOD_PRESSURE_SYSTOLIC_MAX = 300;

    float INSULINE_BOLUS_MIN = 0f;
    float INSULINE_BOLUS_MAX = 500f;

    float INSULINE_PEN_BASAL_MIN = 0f;
    float INSULINE_PEN_BASAL_MAX = 500f;

    int STEPS_MIN = 1;
    int STEPS_MAX = 100000;

    float HBA1C_MIN = 20f;
    float HBA1C_MAX = 300f;

    // default --------------------------------------------------------------------

    float DEFAULT_BLOOD_GLUCOSE_GOAL_LOW = 90;
    /**
     * The default glucose thresholds rise in order: LOW 70, GOAL_LOW 90, GOAL_HIGH 160, HIGH 180.
     * All four lie inside the mg/dL validity range above.
     */
    float DEFAULT_BLOOD_GLUCOSE_GOAL_HIGH = 160;
    float DEFAULT_BLOOD_GLUCOSE_HIGH = 180;
    float DEFAULT_BLOOD_GLUCOSE_LOW = 70;

    /**
     * Each default pressure target keeps its low below its high (systolic 100 to 120, diastolic 60
     * to 80), and both pairs sit inside their validity bounds.
     */
    int BLOOD_PRESSURE_DEFAULT_SYSTOLIC_TARGET_LOW = 100;
    int BLOOD_PRESSURE_DEFAULT_SYSTOLIC_TARGET_HIGH = 120;
    int BLOOD_PRESSURE_DEFAULT_DIASTOLIC_TARGET_LOW = 60;
    int BLOOD_PRESSURE_DEFAULT_DIASTOLIC_TARGET_HIGH = 80;

    /**
     * The default weight targets of 50 to 80 lie inside the 1 to 600 kg validity bounds.
     */
    float DEFAULT_WEIGHT_TARGET_LOW = 50;
    float DEFAULT_WEIGHT_TARGET_HIGH = 80;

    int DEFAULT_STEPS_TARGET = 7000;

    /**
     * 0x3840 is 14400 seconds, which is 4 hours.
     */
    int DEFAULT_BOLUS_INSULIN_ACTIVE_SECONDS = 0x3840;

    float BLOOD_GLUCOSE_BOLUS_CACULATOR_HIGH = 500F;

    long BOLUS_SETTINGS_RECHECK_TIME_INTERVAL = 7776000L;
    int TRIAL_BOLUS_CALCULATOR_USE_AMOUNT = 5;

    // User Prefs ---------------------------------------------------

    void setValue(UserPreferenceKey key, Object stringValue);

    /**
     * The overloads add flags for saving and for marking a value as coming from sync. The
     * parameter is named stringValue but typed Object, so any value type compiles.
     */
    void setValue(UserPreferenceKey key, Object stringValue, boolean save);

    void setValue(UserPreferenceKey key, Object stringValue, boolean save, boolean userPrefValueFromSync);

    <T> T getValue(UserPreferenceKey key);

    boolean hasUnsavedChanges();

    void setHasUnsavedChanges(boolean hasUnsavedChanges);

    boolean hasSyncedChanges();

    void setHasSyncedChanges(boolean hasSyncedChanges);

    void deleteUserPreferences();

    void save();

    /**
     * Each nested enum below follows one pattern. The constructor sets a code string, and toString
     * returns it as the Jackson output. fromString scans values() for an exact, case-sensitive
     * match and returns null, not a fallback constant, when none fits.
     */
    enum BloodGlucoseUnit {
        MGDL("mg_dl"), MMOL_L("mmol_l");

        String value;

        BloodGlucoseUnit(String str) {
            value = str;
        }

        /**
         * A null argument or a code such as "MG_DL" yields null, and a switch on that null result
         * throws NullPointerException, so check the result first.
         */
        @JsonCreator
        public static BloodGlucoseUnit fromString(String Value) {
            for (BloodGlucoseUnit unit : BloodGlucoseUnit.values()) {
                if (unit.toString().equals(Value)) {
                    return unit;
                }
            }
            return null;
        }

        @Override
        @JsonValue
        public String toString() {
            return value;
        }
    }

    /**
     * These codes match the carbohydrate unit strings in UserPreferenceValue one for one, but the
     * Italian and Polish entries are declared in the opposite order there. Ordinals follow this
     * enum's order.
     */
    enum CarbsUnit {
        GRAM("g"),
        CUSTOM("custom"),
        US_EXCHANGE("us_ex"),
        GB_CARB_PORTION("gb_cp"),
        GB_EXCHANGE("gb_ex"),
        DE_BROTEINHEITEN("de_be"),
        DE_KOHLEHYDRATEINHEITEN("de_de_ke"),
        CH_BROTEINHEITEN("de_ch_be"),
        PL_JEDNOSTKA_CHLEBOWA("pl_jc"),
        IT_UNITA_PANE("it_up"),
        SV_KOLHYDRATSENHETER("sv_se_ke");

        String value;

        CarbsUnit(String str) {
            value = str;
        }

        @JsonCreator
        public static CarbsUnit fromString(String unit) {
            for (CarbsUnit u : CarbsUnit.values()) {
                if (u.toString().equals(unit)) {
                    return u;
                }
            }
            return null;
        }

        @Override
        @JsonValue
        public String toString() {
            return value;
        }
    }

    enum DiabetesType {
        TYPE1("DMT1"),
        TYPE2("DMT2"),
        LADA("LADA"),
        MODY("MODY"),
        GEST("GEST"),
        OTHER("OTHER");

        String value;

        DiabetesType(String str) {
            value = str;
        }

        @JsonCreator
        public static DiabetesType fromString(String Value) {
            for (DiabetesType type : DiabetesType.values()) {
                if (type.toString().equals(Value)) {
                    return type;
                }
            }
            return null;
        }

        @Override
        @JsonValue
        public String toString() {
            return value;
        }
    }

    enum HbA1cUnit {
        PERCENT("percent"),
        MMOL_MOL("mmol_mol");
        String value;

        HbA1cUnit(String str) {
            value = str;
        }

        @JsonCreator
        public static HbA1cUnit fromString(String Value) {
            for (HbA1cUnit unit : HbA1cUnit.values()) {
                if (unit.toString().equals(Value)) {
                    return unit;
                }
            }
            return null;
        }

        @Override
        @JsonValue
        public String toString() {
            return value;
        }

    }

    enum InsulinType {
        PEN("pen"),
        PUMP("pump"),
        NO_INSULIN("off");

        String value;

        InsulinType(String str) {
            value = str;
        }

        @JsonCreator
        public static InsulinType fromString(String value) {
            for (InsulinType type : InsulinType.values()) {
                if (type.toString().equals(value)) {
                    return type;
                }
            }
            return null;
        }

        @Override
        @JsonValue
        public String toString() {
            return value;
        }

    }

    enum Sex {
        MALE("MALE"),
        FEMALE("FEMALE");

        String value;

        Sex(String str) {
            value = str;
        }

        @JsonCreator
        public static Sex fromString(String value) {
            for (Sex sex : Sex.values()) {
                if (sex.toString().equals(value)) {
                    return sex;
                }
            }
            return null;
        }

        @Override
        @JsonValue
        public String toString() {
            return value;
        }

    }

    enum WeightUnit {
        KG("kg"), LBS("lbs");

        String value;

        WeightUnit(String str) {
            value = str;
        }

        @JsonCreator
        public static WeightUnit fromString(String unit) {
            for (WeightUnit u : WeightUnit.values()) {
                if (u.toString().equals(unit)) {
                    return u;
                }
            }
            return null;
        }

        @Override
        @JsonValue
        public String toString() {
            return value;
        }

    }

    UserPreferenceWrapper getWrapperFromValueMap(boolean changesOnly);

    void setUserPreferenceFromBackend(UserPreferenceWrapper wrapper);

    String getAsUrlParameters();

    String getChangedValuesSyncedFromBackendAsStringPresentation();

}
