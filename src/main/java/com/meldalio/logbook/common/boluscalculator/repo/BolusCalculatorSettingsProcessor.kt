/*
 * Turns legacy user preferences into transient bolus calculator settings. process reads each
 * preference and converts durations stored in seconds to whole minutes. It matches stored enum
 * values to the settings enums by their string form and parses the time-dependent values from
 * JSON. It then copies all results over the given settings, or over default settings when none are
 * given. Two private extensions resolve the acting time, with a fallback, and the single supported
 * insulin. The time zone offset is read from the clock at call time.
 */
package com.meldalio.logbook.common.boluscalculator.repo

import com.meldalio.android.boluscalculator.bcextensions.areSame
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import com.meldalio.android.boluscalculator.common.settings.api.model.SettingsSource
import com.meldalio.android.boluscalculator.common.settings.core.extensions.bloodGlucoseTargetRangeFromJson
import com.meldalio.android.boluscalculator.common.settings.core.extensions.carbInsulinRatioFromJson
import com.meldalio.android.boluscalculator.common.settings.core.extensions.insulinSensitivityFromJson
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.time.core.CurrentTime

import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit

object BolusCalculatorSettingsProcessor {

    /**
     * Integer division by 60 turns stored seconds into whole minutes and drops the remainder:
     * 14400 becomes 240, and 90 becomes 1. A missing value stays null.
     */
    private fun UserPreferences.getActingTime(): Short? {
        var activeInsulinDuration = getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION)
            ?.toShort()
            ?.div(TimeUnit.MINUTES.toSeconds(1))
            ?.toInt()
            ?.toShort()

        var actingTime = getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_ACTING_TIME)
            ?.toShort()
            ?.div(TimeUnit.MINUTES.toSeconds(1))
            ?.toInt()
            ?.toShort()

        val settingsDate = getValue<Any?>(UserPreferenceKey.BOLUS_CALCULATOR_SETTINGS_SET_DATE)

        // Fall back to the active insulin duration when settings were set but no acting time is stored
        if (actingTime == null && settingsDate != null && settingsDate != Date(0)) {
            // Example: no acting time is stored, the set date is not the epoch, and the active
            // insulin duration is 10800 seconds, so the result is 180. If the date is null or the
            // epoch, the result stays null.
            actingTime = activeInsulinDuration
        }

        return actingTime
    }

    /**
     * Returns an insulin only when exactly one stored therapy insulin equals a supported type
     * string. No match or several matches give null. Stored elements that are not equal to a type
     * string never match.
     */
    private fun UserPreferences.getSelectedInsulin(): InsulinType? {
        val therapyInsulins = getValue<Iterable<Any?>?>(UserPreferenceKey.THERAPY_INSULINS) ?: emptyList<String>()
        val supportedInsulins = InsulinType.entries.map { it.type }.toList()
        val intersection = therapyInsulins.intersect(supportedInsulins)
        return if (intersection.size == 1) {
            InsulinType.entries.firstOrNull { it.type == intersection.first().toString() }
        } else null
    }

    /**
     * Every field named in the copy is overwritten, even with null, so givenSettings values for
     * those fields are replaced. Its other fields are kept. enforcedBloodSugarUnit is used only
     * when the stored unit is missing or matches no entry.
     */
    fun process(
        givenSettings: TransientBolusCalculatorSettings?,
        userPreferences: UserPreferences,
        enforcedBloodSugarUnit: BloodSugarUnit? = null,
    ): TransientBolusCalculatorSettings {
        val settings =
            givenSettings ?: TransientBolusCalculatorSettings()

        // Configuration
        val configurationSetDate =
            userPreferences.getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_LAST_MODIFIED)
                ?.let { Instant.ofEpochSecond(it.toLong()) }
        val actingTime = userPreferences.getActingTime()

        // The offset time is stored in seconds and reduced to whole minutes in the same way as the
        // acting time.
        val maxIobOnBolus =
            userPreferences.getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_OFFSET_TIME)
                ?.toShort()
                ?.div(TimeUnit.MINUTES.toSeconds(1))
                ?.toInt()
                ?.toShort()
        // Besides its own use, this value is the second argument to the carb-insulin ratio parser,
        // which gets 1 when the preference is absent.
        val carbsExchange =
            userPreferences.getValue<Number?>(UserPreferenceKey.THERAPY_CARBS_EXCHANGES)?.toInt()
        val carbsToGlucoseExchange =
            userPreferences.getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_CARB_RECOMMENDATION)?.toDouble()
        val selectedInsulin = userPreferences.getSelectedInsulin()
        val diabetesType =
            DiabetesType.entries.firstOrNull {
                it.type == parseEnumToString(userPreferences.getValue<Any?>(UserPreferenceKey.DIABETES_TYPE))
            }
        val bloodSugarUnit =
            BloodSugarUnit.entries.firstOrNull {
                it.unit == parseEnumToString(userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_BG_UNIT))
            } ?: enforcedBloodSugarUnit
        // The carb recommendation preference is wrapped as a blood glucose value and stored as
        // hypo.
        val bloodGlucoseTarget = carbsToGlucoseExchange?.let { BloodGlucose(it) }
        // Takes the first precision entry whose unit the stored number matches through areSame. A
        // missing preference makes every check false and yields null.
        val insulinPrecision =
            InsulinPrecisionUnit.entries
                .firstOrNull {
                    userPreferences
                        .getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION)
                        ?.toFloat()
                        ?.areSame(it.unit) == true
                }
        val carbsUnit =
            CarbsUnit.entries.firstOrNull {
                it.unit == parseEnumToString(userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT))
            }
        // Reads the same preference as carbsExchange and is written to gramsPerUnit.
        val carbsExchanges = userPreferences.getValue<Number?>(UserPreferenceKey.THERAPY_CARBS_EXCHANGES)?.toInt()
        val averageExpectedRise =
            userPreferences
                .getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_MEAL_RISE)
                ?.toDouble()
                ?.let { BloodGlucose(it) }
        val snackCarbSize =
            userPreferences
                .getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_SNACK_SIZE)
                ?.toDouble()
                ?.let { Carbs(it) }
        val maxBolus = userPreferences.getValue<Number?>(UserPreferenceKey.BOLUS_CALCULATOR_MAX_BOLUS)?.toInt()
        // The current zone offset in seconds east of UTC at the moment of the call; for example,
        // UTC+1 gives 3600.
        val timezoneOffset = CurrentTime.nowZonedDateTime.offset.totalSeconds
        // These three time-dependent values are stored as JSON strings. When a preference is
        // missing, parsing is skipped and the field becomes null.
        val targetRange =
            userPreferences.getValue<String?>(UserPreferenceKey.BOLUS_CALCULATOR_TARGET_RANGE)
                ?.let { bloodGlucoseTargetRangeFromJson(it) }
        val irCorrectionFactor =
            userPreferences.getValue<String?>(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR)
                ?.let { insulinSensitivityFromJson(it) }
        val icRatio =
            userPreferences.getValue<String?>(UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO)
                ?.let { carbInsulinRatioFromJson(it, carbsExchange ?: 1) }
        // source is EXTERNAL when a last-modified value exists, which is read as epoch seconds
        // into lastSetTime, and INTERNAL otherwise.
        return settings.copy(
            insulinType = selectedInsulin,
            diabetesType = diabetesType,
            bloodSugarUnit = bloodSugarUnit,
            hypo = bloodGlucoseTarget,
            offsetTimeMins = maxIobOnBolus,
            activeDurationMins = actingTime,
            insulinPrecision = insulinPrecision,
            carbsUnit = carbsUnit,
            gramsPerUnit = carbsExchanges,
            mealRise = averageExpectedRise,
            snackSize = snackCarbSize,
            maxBolus = maxBolus,
            lastSetTime = configurationSetDate,
            timeZoneOffset = timezoneOffset,
            bloodGlucoseTargetRange = targetRange,
            insulinSensitivity = irCorrectionFactor,
            carbInsulinRatio = icRatio,
            source =
                configurationSetDate
                    ?.let { SettingsSource.EXTERNAL } ?: SettingsSource.INTERNAL
        )
    }
}
