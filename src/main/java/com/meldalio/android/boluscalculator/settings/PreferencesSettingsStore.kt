/*
 * Persists bolus calculator settings in SharedPreferences under fixed string keys and compares a
 * caller's settings with what is stored. saveSettings writes every field in one editor, stamps the
 * save time in epoch seconds and commits. loadSettings reads the same keys back. getSettingsState
 * combines loadSettings, areSettingsAvailable and areSettingsOlderThan90Days, so the key strings
 * must stay identical across all these methods.
 */
package com.meldalio.android.boluscalculator.settings

import android.content.SharedPreferences
import com.meldalio.android.boluscalculator.extensions.getDouble
import com.meldalio.android.boluscalculator.extensions.putDouble

class PreferencesSettingsStore(private val sharedPreferences: SharedPreferences) : SettingsStore {

    /**
     * Checks run in a fixed order and the first match wins: NOT_SET, NOT_UPGRADED, INVALID,
     * NEEDS_REVIEW, EXPIRED, otherwise VALID. For example, accepted, valid settings equal to the
     * stored ones but saved 91 days ago give EXPIRED.
     */
    override fun getSettingsState(consumerSettings: BolusCalculatorSettings): SettingsState {
        val loadSettings = loadSettings()
        val areSettingsAvailable = areSettingsAvailable()
        if (consumerSettings.tosAccepted != true) {
            return SettingsState.NOT_SET
        }
        // Only reached with accepted terms, so this fires when any of the thirteen keys checked by
        // areSettingsAvailable is absent.
        if (!areSettingsAvailable && consumerSettings.tosAccepted == true) {
            return SettingsState.NOT_UPGRADED
        }
        if (!consumerSettings.validate().isValid) {
            return SettingsState.INVALID
        }
        // Uses BolusCalculatorSettings equality; any difference from the stored copy asks for a
        // review.
        if (loadSettings != consumerSettings) {
            return SettingsState.NEEDS_REVIEW
        }
        if (areSettingsOlderThan90Days()) {
            return SettingsState.EXPIRED
        }
        return SettingsState.VALID
    }

    override fun deleteSettings() {
        // apply clears the in-memory values at once and writes to disk in the background; the save
        // date and terms flag are removed too.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * The non-null assertions require activeInsulinDuration, insulinPrecision, hypo, carbsRatio,
     * tosAccepted, insulin and selectedInsulins. If one is null, a NullPointerException is thrown
     * before commit, and nothing is stored.
     */
    override fun saveSettings(settings: BolusCalculatorSettings) {
        sharedPreferences.edit().run {
            putString("TIME_DEPENDANT_BG_TARGET_JSON_KEY", settings.timeDependentBloodGlucoseTargetGsonString)
            putString("TIME_DEPENDANT_CORRECTION_FACTOR_JSON_KEY", settings.timeDependentCorrectionFactorGsonString)
            putString("TIME_DEPENDANT_CARBS_RATIO_JSON_KEY", settings.timeDependentCarbsInsulinRatioGsonString)
            putDouble("ACTIVE_INSULIN_DURATION_KEY", settings.activeInsulinDuration!!.toDouble())
            putDouble("INSULIN_PRECISION_KEY", settings.insulinPrecision!!.toDouble())
            putString("DIABETES_TYPE_KEY", settings.diabetesType)
            putDouble("HYPO_KEY", settings.hypo!!.toDouble())
            // toInt drops any fraction, so a ratio of 12.7 would be stored as 12.
            putInt("CARBS_RATIO_KEY", settings.carbsRatio!!.toInt())
            putString("CARBS_LOCALE_ID_KEY", settings.carbsDisplayUnit)
            putString("BLOOD_GLUCOSE_UNIT_KEY", settings.bloodGlucoseUnit)
            putBoolean("TOS_ACCEPTED_KEY", settings.tosAccepted!!)
            val insulin = settings.insulin!!
            val selectedInsulinTypes = settings.selectedInsulins!!
            // Edits the caller's list in place. Every supported insulin type is removed and the
            // chosen insulin is appended, so the stored set holds the chosen insulin plus any
            // unsupported entries.
            selectedInsulinTypes.removeAll(BolusCalculatorConstants.SUPPORTED_INSULIN_TYPES)
            selectedInsulinTypes.add(insulin)
            putStringSet("INSULIN_KEY", selectedInsulinTypes.toSet())
            // The caller's object also receives this whole-second timestamp.
            settings.lastSetDateEpoch = System.currentTimeMillis() / 1000
            putLong("LAST_SETTINGS_SET_DATE_EPOCH_SCONDS", settings.lastSetDateEpoch!!.toLong())
        }.commit()
    }

    /**
     * Absent keys fall back to null for strings and doubles, 0 for the carbs ratio and save date,
     * false for terms, and an empty insulin set.
     */
    override fun loadSettings(): BolusCalculatorSettings {
        val timeDependantBGTargetGsonString = sharedPreferences.getString("TIME_DEPENDANT_BG_TARGET_JSON_KEY", null)
        val timeDependantCorrectionFactorGsonString = sharedPreferences.getString("TIME_DEPENDANT_CORRECTION_FACTOR_JSON_KEY", null)
        val timeDependantCarbsInsulinRatioGsonString = sharedPreferences.getString("TIME_DEPENDANT_CARBS_RATIO_JSON_KEY", null)
        val activeInsulinDuration = sharedPreferences.getDouble("ACTIVE_INSULIN_DURATION_KEY", null)
        val insulinPrecision = sharedPreferences.getDouble("INSULIN_PRECISION_KEY", null)
        val diabetesType = sharedPreferences.getString("DIABETES_TYPE_KEY", null)
        val hypo = sharedPreferences.getDouble("HYPO_KEY", null)
        val carbsRatio = sharedPreferences.getInt("CARBS_RATIO_KEY", 0)
        val carbsDisplayUnit = sharedPreferences.getString("CARBS_LOCALE_ID_KEY", null)
        val bloodGlucoseUnit = sharedPreferences.getString("BLOOD_GLUCOSE_UNIT_KEY", null)
        val tosAccepted = sharedPreferences.getBoolean("TOS_ACCEPTED_KEY", false)
        val lastSetDateEpoch = sharedPreferences.getLong("LAST_SETTINGS_SET_DATE_EPOCH_SCONDS", 0)
        val selectedInsulinTypes = sharedPreferences.getStringSet("INSULIN_KEY", setOf()) ?: setOf()
        return BolusCalculatorSettings(
            timeDependantBGTargetGsonString,
            timeDependantCorrectionFactorGsonString,
            timeDependantCarbsInsulinRatioGsonString,
            activeInsulinDuration,
            insulinPrecision,
            diabetesType,
            hypo,
            carbsRatio,
            carbsDisplayUnit,
            bloodGlucoseUnit,
            tosAccepted,
            lastSetDateEpoch,
            selectedInsulinTypes.toMutableList()
        )
    }


    /**
     * Only the presence of keys is checked. SharedPreferences removes a key when putString is
     * given null, so saving a null string field leaves this false.
     */
    override fun areSettingsAvailable(): Boolean {
        return sharedPreferences.contains("TIME_DEPENDANT_BG_TARGET_JSON_KEY") &&
                sharedPreferences.contains("TIME_DEPENDANT_CORRECTION_FACTOR_JSON_KEY") &&
                sharedPreferences.contains("TIME_DEPENDANT_CARBS_RATIO_JSON_KEY") &&
                sharedPreferences.contains("BLOOD_GLUCOSE_UNIT_KEY") &&
                sharedPreferences.contains("INSULIN_KEY") &&
                sharedPreferences.contains("ACTIVE_INSULIN_DURATION_KEY") &&
                sharedPreferences.contains("INSULIN_PRECISION_KEY") &&
                sharedPreferences.contains("DIABETES_TYPE_KEY") &&
                sharedPreferences.contains("HYPO_KEY") &&
                sharedPreferences.contains("CARBS_RATIO_KEY") &&
                sharedPreferences.contains("CARBS_LOCALE_ID_KEY") &&
                sharedPreferences.contains("TOS_ACCEPTED_KEY") &&
                sharedPreferences.contains("LAST_SETTINGS_SET_DATE_EPOCH_SCONDS")
    }

    /**
     * Compares elapsed whole seconds with 7776000 (90 × 86400). A save at 1000000 checked at
     * 8776001 gives 7776001, which is expired; exactly 90 days is not.
     */
    override fun areSettingsOlderThan90Days(): Boolean {
        if (!sharedPreferences.contains("LAST_SETTINGS_SET_DATE_EPOCH_SCONDS")) {
            // No saved date: not treated as expired
            return false
        }
        val lastSettingsSetDate = sharedPreferences.getLong("LAST_SETTINGS_SET_DATE_EPOCH_SCONDS", 0)
        return System.currentTimeMillis() / 1000 - lastSettingsSetDate > NINETY_DAYS_IN_SEC
    }

    companion object {
        const val NINETY_DAYS_IN_SEC = 7776000
    }
}
