/*
 * Keeps bolus calculator settings in two stores: legacy user preferences and an integral versioned
 * storage that can be read as of an instant. save() copies each field into preferences, clamps the
 * therapy targets, persists preferences, then inserts or updates the stored record, wiping the
 * storage first if the existing record cannot be read. current() rebuilds transient settings from
 * preferences on the IO dispatcher. validAt() returns the record valid at an instant, else the
 * latest one. clearStorage() empties both BolusCalculator3's settings and the versioned storage.
 */
package com.meldalio.logbook.common.boluscalculator.repo

import com.meldalio.android.boluscalculator.BolusCalculator3
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.extensions.toJson
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.integralversionedstorage.IntegralValueWrapper.wrap
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.IntegrityLostException
import com.meldalio.logbook.common.boluscalculator.bgunitlock.toBloodSugarUnit
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.*
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.withContext
import java.io.InvalidClassException
import java.time.Instant
import java.util.concurrent.TimeUnit

class BolusCalculatorSettingsRepoImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val integralVersionedStorage: IntegralVersionedStorage,
    private val userPreferences: UserPreferences,
    private val getActiveBgUnitRestriction: GetActiveBgUnitRestrictionUseCase
) : BolusCalculatorSettingsRepo {
    override fun clearStorage() {
        BolusCalculator3.deleteSettings()
        clearIVS()
    }

    private fun clearIVS() {
        integralVersionedStorage.deleteAll()
        integralVersionedStorage.resetKey(StoredBolusCalculatorSettings.TYPED_KEY)
    }

    override suspend fun current(): TransientBolusCalculatorSettings = withContext(dispatcherProvider.io) {
        return@withContext createSettings()
    }

    /**
     * Raises the upper target to at least the lower target and the hyper threshold to at least the
     * upper target.
     */
    private fun correctBGTargetValue() {
        // If no upper target is set, both clamps are skipped. Example: lower 120 with upper 100
        // stores 120.0 as the upper target.
        val upperTargetValue = userPreferences.getValue(THERAPY_BG_TARGET_UPPER) as Number? ?: return
        // Assumes a lower target exists whenever an upper one does; the non-null cast throws
        // otherwise.
        val lowerTargetValue = userPreferences.getValue(THERAPY_BG_TARGET_LOWER) as Number
        userPreferences.setValue(THERAPY_BG_TARGET_UPPER, maxOf(lowerTargetValue.toDouble(), upperTargetValue.toDouble()))

        val hyperThreshold = userPreferences.getValue(THERAPY_BG_HYPER) as Number? ?: return
        // Re-read after the write above, so the hyper clamp uses the raised upper value: hyper 110
        // with upper raised to 120 becomes 120.0.
        val upperTarget = userPreferences.getValue(THERAPY_BG_TARGET_UPPER) as Number
        userPreferences.setValue(THERAPY_BG_HYPER, maxOf(upperTarget.toDouble(), hyperThreshold.toDouble()))
    }

    /**
     * The enforced unit is null when no blood glucose unit restriction is active.
     */
    private suspend fun createSettings() = BolusCalculatorSettingsProcessor.process(
        givenSettings = null,
        userPreferences = userPreferences,
        enforcedBloodSugarUnit = getActiveBgUnitRestriction()?.toBloodSugarUnit(),
    )

    override fun save(
        settings: StoredBolusCalculatorSettings,
    ) {
        // Set before preferences are saved so the flag is persisted by the save call below.
        userPreferences.setValue(BOLUS_CALCULATOR_V2_DISABLED_CONFIRMED, true)
        // Preferences are written and saved before the versioned storage is touched, so a failure
        // in the storage step leaves the new preferences in place.
        updateLocalSettings(settings)
        userPreferences.save()
        // A corrupt or incompatible stored record is tracked and the storage wiped; null then
        // routes to a fresh insert instead of an update.
        try {
            integralVersionedStorage.read(StoredBolusCalculatorSettings.TYPED_KEY)
        } catch (e: IntegrityLostException) {
            logExceptionAndClearStorage(e)
            null
        } catch (e: InvalidClassException) {
            logExceptionAndClearStorage(e)
            null
        }.let { old ->
            old?.let {
                // The new value is chained to the record just read, which serves as its parent.
                integralVersionedStorage.update(
                    typedKey = StoredBolusCalculatorSettings.TYPED_KEY,
                    parent = it,
                    newIntegralValue = wrap(settings),
                )
            } ?: integralVersionedStorage.insert(
                typedKey = StoredBolusCalculatorSettings.TYPED_KEY,
                integralValue = wrap(settings),
            )
        }
    }

    private fun logExceptionAndClearStorage(e: Exception) {
        Track.IntegralVersionedStorage.storageCleared(e)
        clearIVS()
    }

    /**
     * Exact-instant lookup first; when nothing is valid at that instant, the latest record is
     * returned.
     */
    override suspend fun validAt(instant: Instant) = withContext(dispatcherProvider.io) {
        try {
            integralVersionedStorage.read(StoredBolusCalculatorSettings.TYPED_KEY, instant)
                ?: integralVersionedStorage.read(StoredBolusCalculatorSettings.TYPED_KEY)
        } catch (e: IntegrityLostException) {
            // Unlike save(), a read failure here is only logged; the storage is left intact and
            // null is returned.
            Log.logNonFatalCrash(e, "BolusCalculatorSettings corrupted")
            null
        } catch (e: InvalidClassException) {
            Log.logNonFatalCrash(e, "BolusCalculatorSettings corrupted")
            null
        }
    }

    private fun updateLocalSettings(value: StoredBolusCalculatorSettings) {
        userPreferences.setValue(THERAPY_INSULINS, listOf(value.insulinType.type))
        userPreferences.setValue(DIABETES_TYPE, UserPreferences.DiabetesType.fromString(value.diabetesType.type))
        userPreferences.setValue(THERAPY_BG_UNIT, UserPreferences.BloodGlucoseUnit.fromString(value.bloodSugarUnit.unit))
        // The hypo value is stored under the carb recommendation key as a double.
        userPreferences.setValue(BOLUS_CALCULATOR_CARB_RECOMMENDATION, value.hypo.value.toDouble())

        // Minutes become seconds by multiplying with 60, so an offset of 15 minutes is stored as
        // 900.
        userPreferences.setValue(BOLUS_CALCULATOR_OFFSET_TIME, TimeUnit.MINUTES.toSeconds(1L) * value.offsetTimeMins.toShort())
        userPreferences.setValue(BOLUS_CALCULATOR_ACTING_TIME, TimeUnit.MINUTES.toSeconds(1L) * value.activeDurationMins.toShort())
        userPreferences.setValue(BOLUS_CALCULATOR_INSULIN_PRECISION, value.insulinPrecision.unit)

        userPreferences.setValue(THERAPY_CARBS_LOCALE_UNIT, UserPreferences.CarbsUnit.fromString(value.carbsUnit.unit))
        userPreferences.setValue(THERAPY_CARBS_EXCHANGES, value.gramsPerUnit)

        userPreferences.setValue(BOLUS_CALCULATOR_MEAL_RISE, value.mealRise.value.toDouble())
        userPreferences.setValue(BOLUS_CALCULATOR_SNACK_SIZE, value.snackSize.value.toDouble())
        userPreferences.setValue(BOLUS_CALCULATOR_MAX_BOLUS, value.maxBolus)
        userPreferences.setValue(BOLUS_CALCULATOR_LAST_MODIFIED, value.lastSetTime.epochSecond)

        // Time-dependent ranges and factors are stored as JSON strings.
        userPreferences.setValue(BOLUS_CALCULATOR_TARGET_RANGE, value.bloodGlucoseTargetRange.toJson())
        userPreferences.setValue(BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR, value.insulinSensitivity.toJson())
        userPreferences.setValue(BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO, value.carbInsulinRatio.toJson())

        // Runs after every field is written and before save() persists preferences, so the clamped
        // therapy targets are saved with them.
        correctBGTargetValue()
    }
}
