/*
 * Keeps a working copy of bolus calculator settings in memory, publishes it through a state flow,
 * and persists it as JSON in secure storage under a single key. loadInitialSettings compares
 * incoming settings with the saved ones to choose a comparison state. It then fills defaults,
 * normalizes the result and installs it as the working copy. updateLocalSettings normalizes each
 * later edit against the previous working copy. saveLocalSetting validates the copy, stamps the
 * current time and UTC offset, writes it, and reads the stored form back.
 */
package com.meldalio.android.boluscalculator.common.settings.core.repository

import com.google.gson.Gson
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState.EXPIRED
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState.INCOMPATIBLE_HOST_SETTINGS
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState.INVALID
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState.NEEDS_REVIEW
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState.NOT_SET
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState.TIMEZONE_CHANGED
import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState.VALID
import com.meldalio.android.boluscalculator.common.settings.api.SharedPreferencesConstants
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.SettingsSource
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting.SingleValue
import com.meldalio.android.boluscalculator.common.settings.core.extensions.areEqualToStored
import com.meldalio.android.boluscalculator.common.settings.core.extensions.hostSentIncompatibleSettings
import com.meldalio.android.boluscalculator.common.settings.core.extensions.isValid
import com.meldalio.android.boluscalculator.common.settings.core.extensions.nullIncorrectValues
import com.meldalio.android.boluscalculator.common.settings.core.extensions.olderThan90Days
import com.meldalio.android.boluscalculator.common.settings.core.extensions.timeZoneChanged
import com.meldalio.android.boluscalculator.common.settings.core.normalization.actingtime.ActingTimeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.carbinsulinratio.CarbInsulinRatioNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.hypo.HypoNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.insulincorrection.InsulinCorrectionNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.mealrise.MealRiseNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.offsettime.OffsetTimeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.targetrange.TargetRangeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BolusSettingsRepositoryImpl(
    private val secureStorageRepository: SecureStorageRepository,
    private val gson: Gson,
    private val mealRiseNormalizer: MealRiseNormalizer,
    private val hypoNormalizer: HypoNormalizer,
    private val offsetTimeNormalizer: OffsetTimeNormalizer,
    private val actingTimeNormalizer: ActingTimeNormalizer,
    private val targetRangeNormalizer: TargetRangeNormalizer,
    private val insulinCorrectionNormalizer: InsulinCorrectionNormalizer,
    private val carbInsulinRatioNormalizer: CarbInsulinRatioNormalizer,
) : BolusSettingsRepository {

    /**
     * Written only by loadInitialSettings, so it stays NOT_SET until that has run once.
     */
    override var initialSettingsState: BolusSettingsComparisonState = NOT_SET
        private set

    /**
     * Previous values of this field are inputs to offset-time and acting-time normalization, so it
     * is replaced only after the new values are computed from it.
     */
    private var localBolusCalculatorSettings = TransientBolusCalculatorSettings()
    /**
     * Starts as null so collectors can tell that nothing has been loaded yet. On a
     * MutableStateFlow, tryEmit does not suspend, and a value equal to the current one is not
     * delivered again.
     */
    private val bolusSettingsStateFlow = MutableStateFlow<TransientBolusCalculatorSettings?>(null)

    /**
     * Resets to empty settings rather than null, so collectors receive an empty object.
     */
    override fun delete() {
        localBolusCalculatorSettings = TransientBolusCalculatorSettings()
        bolusSettingsStateFlow.tryEmit(localBolusCalculatorSettings)
        // Removes the whole store, not just the settings key; the next getSecureStorage call
        // recreates it through getOrCreate.
        secureStorageRepository.delete(SharedPreferencesConstants.STORAGE_UUID)
    }

    /**
     * Gives null when the key is absent, when the existence check hits a StorageException, or when
     * the stored string reads back as null.
     */
    override fun getSavedSettings(): StoredBolusCalculatorSettings? =
        if (areSettingsAvailableInStorage()) {
            getSecureStorage().getStringOrNull(key = "BOLUS_SETTINGS_KEY")?.let {
                gson.fromJson<StoredBolusCalculatorSettings>(
                    it, StoredBolusCalculatorSettings::class.java
                )
            }
        } else null

    /**
     * The checks run in a fixed order: nothing saved, then invalid input, then a difference from
     * the saved settings. Only when the new and saved settings match are the saved timestamp and
     * offset checked, and the timezone check wins over age. For example, matching settings saved
     * 100 days ago under another UTC offset yield TIMEZONE_CHANGED, not EXPIRED.
     */
    override fun loadInitialSettings(newSettings: TransientBolusCalculatorSettings): BolusSettingsComparisonState {
        val savedSettings = getSavedSettings()
        val bolusSettingsState = if (savedSettings == null) {
            handleStoredSettingsAreNull(newSettings)
        } else if (!newSettings.isValid()) {
            if (newSettings.hostSentIncompatibleSettings()) {
                INCOMPATIBLE_HOST_SETTINGS
            } else {
                INVALID
            }
        } else if (!newSettings.areEqualToStored(savedSettings)) {
            NEEDS_REVIEW
        } else {
            if (savedSettings.timeZoneChanged()) {
                TIMEZONE_CHANGED
            } else if (savedSettings.olderThan90Days()) {
                EXPIRED
            } else {
                VALID
            }
        }
        // Whatever state was chosen, the incoming settings still become the working copy:
        // incorrect values are nulled, gaps are defaulted, and the result is normalized and
        // emitted through updateLocalSettings.
        updateLocalSettings(newSettings.nullIncorrectValues().setupDefaultValues())
        initialSettingsState = bolusSettingsState
        return bolusSettingsState
    }

    override fun localSettings(): TransientBolusCalculatorSettings {
        return localBolusCalculatorSettings
    }

    override fun localSettingsFlow(): Flow<TransientBolusCalculatorSettings?> {
        return bolusSettingsStateFlow.asStateFlow()
    }

    /**
     * Nothing is written or emitted unless the validator reports no errors.
     */
    override fun saveLocalSetting(): SaveResult {
        val result = BolusCalculatorSettingsValidator(localBolusCalculatorSettings).validate()
        if (result.errors.isEmpty()) {
            // Offset in seconds east of UTC; for example, UTC+02:00 gives 7200 and UTC-05:00 gives
            // -18000.
            val timezoneOffsetSeconds = CurrentTime.nowZonedDateTime.offset.totalSeconds
            // The stamped copy also replaces the working copy, so later saves and collectors see
            // the new timestamp and offset.
            localBolusCalculatorSettings = localBolusCalculatorSettings.copy(
                lastSetTime = CurrentTime.nowInstant,
                timeZoneOffset = timezoneOffsetSeconds
            )
            getSecureStorage().setString(
                "BOLUS_SETTINGS_KEY",
                gson.toJson(localBolusCalculatorSettings)
            )
            bolusSettingsStateFlow.tryEmit(localBolusCalculatorSettings)
            // Reads the settings back instead of reusing the in-memory copy, so Success carries
            // what storage and Gson actually return. A read that yields nothing gives an Error
            // with no validation result.
            return getSavedSettings()?.let { SaveResult.Success(it) } ?: SaveResult.Error()
        } else {
            // The validation result goes back so the caller can report its errors; the working
            // copy stays unchanged.
            return SaveResult.Error(result)
        }
    }

    override fun updateLocalSettings(
        newSettings: TransientBolusCalculatorSettings,
    ) {
        // normalizeValues reads the current working copy as the "old" values, so it must run
        // before this assignment.
        localBolusCalculatorSettings = newSettings.normalizeValues()
        bolusSettingsStateFlow.tryEmit(localBolusCalculatorSettings)
    }

    private fun areSettingsAvailableInStorage(): Boolean =
        try {
            // A StorageException counts as "nothing saved", so loading falls back to the
            // no-saved-settings branch.
            getSecureStorage().containsKey(key = "BOLUS_SETTINGS_KEY")
        } catch (e: StorageException) {
            false
        }


    // The target range is normalized against the already normalized hypo value.
    private fun TransientBolusCalculatorSettings.normalizeValues(): TransientBolusCalculatorSettings {
        // Hypo is normalized first because the target range below is normalized against this
        // result, not the raw value.
        val normalizedHypo = updateHypo(hypo, bloodSugarUnit)
        val normalizedMealRise = mealRiseNormalizer.normalize(mealRise, bloodSugarUnit)
        // Offset time and acting time each take the incoming raw value of the other along with the
        // previous working copy's value, not each other's normalized results.
        return copy(
            hypo = normalizedHypo,
            offsetTimeMins = offsetTimeNormalizer.normalize(
                offsetTimeMins,
                localBolusCalculatorSettings.activeDurationMins,
                activeDurationMins
            ),
            activeDurationMins = actingTimeNormalizer.normalize(
                activeDurationMins,
                oldOffsetTimeInMins = localBolusCalculatorSettings.offsetTimeMins,
                newOffsetTimeInMins = offsetTimeMins
            ),
            mealRise = normalizedMealRise,
            bloodGlucoseTargetRange = targetRangeNormalizer.normalize(
                bloodGlucoseTargetRange, bloodSugarUnit, normalizedHypo
            ),
            insulinSensitivity = insulinCorrectionNormalizer.normalize(
                insulinSensitivity, bloodSugarUnit
            ),
            carbInsulinRatio = carbInsulinRatioNormalizer.normalize(carbInsulinRatio, gramsPerUnit)
        )
    }

    /**
     * Only settings from an EXTERNAL source can lead to INVALID or NEEDS_REVIEW when nothing is
     * saved; settings from any other source give NOT_SET whether or not they are valid.
     */
    private fun handleStoredSettingsAreNull(newSettings: TransientBolusCalculatorSettings): BolusSettingsComparisonState {
        return if (newSettings.source == SettingsSource.EXTERNAL) {
            if (!newSettings.isValid()) INVALID else NEEDS_REVIEW
        } else {
            NOT_SET
        }
    }

    /**
     * getOrCreate means callers never need to create the store first, even right after delete.
     */
    private fun getSecureStorage(): SecureStorage =
        secureStorageRepository.getOrCreate(identifier = SharedPreferencesConstants.STORAGE_UUID)


    /**
     * Fills only null fields, except hypo, which always passes through updateHypo. updateHypo gets
     * the receiver's original unit, which may be null and then falls back to MG_DL, matching the
     * unit default set here. The result is normalized again by updateLocalSettings afterwards.
     */
    private fun TransientBolusCalculatorSettings.setupDefaultValues() =
        copy(
            bloodSugarUnit = bloodSugarUnit ?: BloodSugarUnit.MG_DL,
            hypo = updateHypo(hypo, bloodSugarUnit),
            maxBolus = maxBolus ?: 25,
            mealRise = mealRise ?: BloodGlucose(75.0f),
            offsetTimeMins = offsetTimeMins ?: 60,
            activeDurationMins = activeDurationMins ?: 270,
            insulinPrecision = insulinPrecision ?: InsulinPrecisionUnit.Full,
            carbsUnit = carbsUnit ?: CarbsUnit.GRAMS,
            gramsPerUnit = gramsPerUnit ?: 1,
            snackSize = snackSize ?: Carbs(0.0f),
            bloodGlucoseTargetRange = bloodGlucoseTargetRange ?: SingleValue(
                BloodGlucoseTargetRange(BloodGlucose(80.0f), BloodGlucose(130.0f))
            )
        )

    /**
     * A null value becomes 70 and a null unit becomes MG_DL before the normalizer sees them, so
     * the normalizer never receives nulls from here.
     */
    private fun updateHypo(
        value: BloodGlucose?,
        bloodSugarUnit: BloodSugarUnit?
    ): BloodGlucose? =
        hypoNormalizer.normalize(
            bloodSugarValue = value ?: BloodGlucose(70.0f),
            newSelectedBloodSugarUnit = bloodSugarUnit ?: BloodSugarUnit.MG_DL
        )
}
