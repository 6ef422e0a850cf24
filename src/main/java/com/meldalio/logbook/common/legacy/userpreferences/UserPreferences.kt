/*
 * Declares the contract for a store of user preferences and the value types it holds. Values can
 * be read or written in bulk through lists of UserPreference, or one at a time by
 * UserPreferenceKey. Every shorter setValue overload forwards to the single abstract four-argument
 * version, filling in defaults. Each nested enum carries a wire string that Jackson uses for both
 * writing and reading JSON. The companion object holds the defaults, input bounds and unit
 * conversion factors shared across the app.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlinx.coroutines.flow.Flow

interface UserPreferences {
    fun getAll(withPrePushValueModifier: Boolean): List<UserPreference>

    /**
     * Sets the given [UserPreference]s.
     *
     * @param userPreferences The [UserPreference]s to set.
     */
    fun setAll(userPreferences: List<UserPreference>)

    /**
     * T is inferred at the call site, so nothing in this signature ties a key to the type it
     * returns.
     */
    fun <T> getValue(key: UserPreferenceKey): T
    /**
     * The one-argument form notifies listeners and marks the change as not coming from the
     * backend.
     */
    fun setValue(key: UserPreferenceKey, value: Any?) {
        setValue(key, value, true)
    }

    /**
     * Passes fromBackend = false, so both shorter overloads always treat the write as a local
     * change.
     */
    fun setValue(key: UserPreferenceKey, value: Any?, notifyValueChangedListener: Boolean) {
        setValue(key, value, notifyValueChangedListener, false)
    }

    /**
     * This is the only abstract setValue, so an implementation overrides just this method to serve
     * all three overloads.
     */
    fun setValue(
        key: UserPreferenceKey,
        value: Any?,
        notifyValueChangedListener: Boolean,
        fromBackend: Boolean
    )

    fun clear()
    fun saveBlocking()

    fun save()
    /**
     * Emits the UserPreferenceKey of each saved value to collectors of this Flow.
     */
    val onSaved: Flow<UserPreferenceKey>

    var hasSyncedChanges: Boolean
    var hasUnsynchronizedChanges: Boolean

    val changedValuesSyncedFromBackendAsStringPresentation : String

    enum class Sex(var value: String) {
        MALE("MALE"),
        FEMALE("FEMALE");

        @JsonValue
        override fun toString(): String {
            return value
        }

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): Sex? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    /**
     * Lookup uses the lowercase value, not the constant name, so "kg" gives KG and "KG" gives
     * null.
     */
    enum class WeightUnit(var value: String) {
        KG("kg"),
        LBS("lbs");

        @JsonValue
        override fun toString(): String {
            return value
        }

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): WeightUnit? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    enum class HeightUnit(var value: String) {
        CM("cm"),
        FT("ft"),
        IN("in");

        @JsonValue
        override fun toString(): String {
            return value
        }

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): HeightUnit? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    /**
     * Codes differ from the constant names: TYPE1 is written as "DMT1", and fromString("TYPE1")
     * returns null.
     */
    enum class DiabetesType(var value: String) {
        TYPE1("DMT1"),
        TYPE2("DMT2"),
        LADA("LADA"),
        MODY("MODY"),
        GEST("GEST"),
        OTHER("OTHER");

        @JsonValue
        override fun toString(): String {
            return value
        }

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): DiabetesType? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    /**
     * fromString scans all 21 entries in order and returns the first match, so every code must
     * stay unique or the later entry could never be read back.
     */
    enum class CarbsUnit(var value: String) {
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
        SV_KOLHYDRATSENHETER("sv_se_ke"),
        LT_PAKEITIMAI("lt_lt_pa"),
        LV_MAIZES_VIENIBAS("lv_lv_mv"),
        GR_ISODYNAMO("gr_el_is"),
        RU_KHLEBNYIE_YEDINITSY("ru_ru_ky"),
        JA_KABO("ja_ja_ka"),
        ES_RACION("es_ra"),
        TW_EXCHANGE("tw_ex"),
        HK_EXCHANGE("hk_ex"),
        MO_EXCHANGE("mo_ex"),
        MS_PERTUKARAN("ms_pe");

        @JsonValue
        override fun toString(): String {
            return value
        }

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): CarbsUnit? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    enum class BloodpressureUnit(var value: String) {
        MMHG("mmhg"),
        KPA("kpa");

        @JsonValue
        override fun toString(): String {
            return value
        }

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): BloodpressureUnit? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    enum class HbA1cUnit(var value: String) {
        PERCENT("percent"),
        MMOL_MOL("mmol_mol");

        @JsonValue
        override fun toString(): String = value
        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): HbA1cUnit? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    /**
     * Unlike the other enums, value is a val here, so this wire string cannot be reassigned.
     */
    enum class BloodGlucoseUnit(val value: String) {
        MGDL("mg_dl"),
        MMOL_L("mmol_l");

        @JsonValue
        override fun toString(): String = value
        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): BloodGlucoseUnit? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    enum class InsulinType(var value: String) {
        PEN("pen"),
        PUMP("pump"),
        /**
         * NO_INSULIN is written and read as "off".
         */
        NO_INSULIN("off"),
        UNKNOWN("unknown");

        @JsonValue
        override fun toString(): String {
            return value
        }

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(name: String?): InsulinType? =
                entries.firstOrNull { it.toString() == name }
        }
    }

    companion object {
        /**
         * The glucose goal and range defaults below are in mg/dL.
         */
        const val DEFAULT_BLOOD_GLUCOSE_GOAL_MGDL_LOW = 90F
        const val DEFAULT_BLOOD_GLUCOSE_GOAL_MGDL_HIGH = 160F

        const val DEFAULT_BLOOD_GLUCOSE_MGDL_LOW = 70F
        const val DEFAULT_BLOOD_GLUCOSE_MGDL_HIGH = 180F

        const val DEFAULT_WEIGHT_TARGET_LOW = 50F
        const val DEFAULT_WEIGHT_TARGET = 65F
        const val DEFAULT_WEIGHT_TARGET_HIGH = 80F

        /**
         * Equals 14400 seconds.
         */
        const val DEFAULT_BOLUS_INSULIN_ACTIVE_SECONDS = 3600 * 4 // 4 hours

        const val DEFAULT_STEPS_TARGET = 7000

        /**
         * These bounds are in mg/dL. With the divisor below, they are about 0.55 to 49.95 mmol/L.
         */
        const val BLOOD_GLUCOSE_MGDL_MIN = 10.0f
        const val BLOOD_GLUCOSE_MGDL_MAX = 900.0f

        /**
         * These are the step sizes for each glucose unit. A 10 mg/dL step is about 0.55 mmol/L, so
         * the mmol/L step of 0.1 is finer.
         */
        const val BLOOD_GLUCOSE_RANGE_STEP_MGDL = 10f
        const val BLOOD_GLUCOSE_RANGE_STEP_MMOLL = 0.1f

        const val BLOOD_GLUCOSE_ROUNDING_TOLERANCE = 0.001f

        const val BLOOD_PRESSURE_DIALOSTIC_DEFAULT = 80
        const val BLOOD_PRESSURE_DIALOSTIC_MAX = 200
        const val BLOOD_PRESSURE_DIALOSTIC_MIN = 20
        const val BLOOD_PRESSURE_SYSTOLIC_DEFAULT = 120
        const val BLOOD_PRESSURE_SYSTOLIC_MAX = 300
        const val BLOOD_PRESSURE_SYSTOLIC_MIN = 50

        const val INSULINE_PEN_BASAL_MIN = 0.00f
        const val INSULINE_PEN_BASAL_MAX = 500.00f

        const val INSULINE_BOLUS_MIN = 0.00f
        const val INSULINE_BOLUS_MAX = 500.00f

        const val MEAL_CARBOHYDRATES_MIN_IN_GRAM = 0.00f
        const val MEAL_CARBOHYDRATES_MAX_IN_GRAM = 600.00f

        const val KETONES_MIN = 0.0f
        const val KETONES_MAX = 10.0f

        const val HBA1C_MIN = 20F
        const val HBA1C_MAX = 300F

        @Suppress("MagicNumber")
        const val HBA1C_MMOL_PERCENT_CONSTANT = 2.15F

        @Suppress("MagicNumber")
        const val HBA1C_PERCENT_TO_MMOL_DIVISION = 10.929F

        /**
         * Dividing mg/dL by this value gives mmol/L. For example, 180 / 18.0182 ≈ 9.99 mmol/L.
         */
        const val BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR = 18.0182F

        /**
         * These default blood pressure targets lie inside the systolic and diastolic min/max
         * bounds declared above.
         */
        const val BLOOD_PRESSURE_DEFAULT_SYSTOLIC_TARGET_LOW = 100
        const val BLOOD_PRESSURE_DEFAULT_SYSTOLIC_TARGET_HIGH = 120
        const val BLOOD_PRESSURE_DEFAULT_DIASTOLIC_TARGET_LOW = 60
        const val BLOOD_PRESSURE_DEFAULT_DIASTOLIC_TARGET_HIGH = 80

        /**
         * Steps are whole numbers bounded to 1 through 100000. The underscore in the maximum is
         * only a digit separator.
         */
        const val STEPS_MIN: Int = 1

        const val STEPS_MAX: Int = 100_000

        const val TRIAL_BOLUS_CALCULATOR_USE_AMOUNT = 5
    }
}
