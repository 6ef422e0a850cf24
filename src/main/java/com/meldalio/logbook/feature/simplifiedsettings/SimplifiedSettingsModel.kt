/*
 * Holds the answers gathered by the simplified settings flow and writes them out in one step. Each
 * answer starts as null, and `saveToSettings` writes only the answers that were set. The
 * exceptions are the insulin therapy type, which falls back to UNKNOWN, and the CGM value, which
 * is written even when null. Glucose thresholds can be filled with defaults and converted when the
 * unit changes. After the blocking preference save, the unified home screen may be enabled and the
 * hidden tiles are set up from the `usePills` answer.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.therapydialog.logic.normalize
import com.meldalio.logbook.common.user.usertherapy.DiabetesType
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyType
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import javax.inject.Inject

class SimplifiedSettingsModel @Inject constructor(
    private val bloodGlucoseMeasurementStore: BloodGlucoseMeasurementStore,
    private val carbsMeasurementStore: CarbsMeasurementStore,
    private val homeScreenUsage: UnifiedHomeScreenUsage,
    private val setupHiddenTiles: SetupHiddenTilesUseCase,
    private val userPreferences: UserPreferences,
    private val userTherapyStore: UserTherapyStore
) {

    var diabetesType: DiabetesType? = null
    var insulinTherapyType: InsulinTherapyType? = null
    var bloodGlucoseConcentration: BloodGlucoseConcentration? = null
    var carbsUnit: CarbsUnit? = null
    var carbsGramPerUnit: Int? = null
    var hypoBloodGlucose: BloodGlucose? = null
    var hyperBloodGlucose: BloodGlucose? = null
    var targetHighBloodGlucose: BloodGlucose? = null
    var targetLowBloodGlucose: BloodGlucose? = null
    var cgm: String? = null
    /**
     * Meters chosen here are added to the already stored meters and never replace them.
     */
    var meters = HashSet<String>()
    var usePills: Boolean? = null

    /**
     * Merges through a HashSet, so duplicates collapse and order is not kept. For example, stored
     * ["A"] plus chosen {"A","B"} is written as a two-item list.
     */
    private fun saveMeters(userPreferences: UserPreferences) {
        val existingMeters =
            userPreferences.getValue(UserPreferenceKey.THERAPY_BGMETERS)?.toHashSet() ?: HashSet()
        existingMeters.addAll(meters)
        userPreferences.setValue(UserPreferenceKey.THERAPY_BGMETERS, ArrayList(existingMeters))
    }

    private fun tryToEnableUnifiedHomeScreen() {
        if (homeScreenUsage.canAutoEnable) {
            homeScreenUsage.enableIfPossible()
        }
    }

    /**
     * Fills only the thresholds that are still null, using mg/dL values: hypo 70, target low 90,
     * target high 160 and hyper 180. Values the user already entered are kept.
     */
    fun initDefaultBloodGlucoseLevels() {
        if (hyperBloodGlucose == null) {
            hyperBloodGlucose = BloodGlucose.fromMgDl(180f)
        }

        if (targetHighBloodGlucose == null) {
            targetHighBloodGlucose = BloodGlucose.fromMgDl(160f)
        }

        if (targetLowBloodGlucose == null) {
            targetLowBloodGlucose = BloodGlucose.fromMgDl(90f)
        }

        if (hypoBloodGlucose == null) {
            hypoBloodGlucose = BloodGlucose.fromMgDl(70f)
        }
    }

    // Converts already entered values to the newly selected unit
    internal fun onBloodGlucoseUnitChanged(newUnit: BloodGlucoseConcentration) {
        // The new unit is stored first, even if no threshold is set yet, so `saveToSettings`
        // writes it as the display unit.
        bloodGlucoseConcentration = newUnit
        if (hyperBloodGlucose != null) {
            hyperBloodGlucose =
                hyperBloodGlucose?.normalize(concentration = newUnit)
        }

        if (hypoBloodGlucose != null) {
            hypoBloodGlucose =
                hypoBloodGlucose?.normalize(concentration = newUnit)
        }
        if (targetHighBloodGlucose != null) {
            targetHighBloodGlucose =
                targetHighBloodGlucose?.normalize(concentration = newUnit)
        }
        if (targetLowBloodGlucose != null) {
            targetLowBloodGlucose =
                targetLowBloodGlucose?.normalize(concentration = newUnit)
        }
    }

    fun saveToSettings() {
        diabetesType?.let { userTherapyStore.setDiabetesType(it) }
        // Always written; a missing answer is saved as UNKNOWN rather than skipped.
        userTherapyStore.setInsulinTherapyType(
            insulinTherapyType
                ?: InsulinTherapyType.UNKNOWN
        )

        bloodGlucoseConcentration?.let {
            bloodGlucoseMeasurementStore.setTherapyDisplayUnit(it)
        }

        carbsUnit?.let {
            carbsMeasurementStore.setTherapyDisplayUnit(it)
        }

        carbsGramPerUnit?.let {
            userPreferences.setValue(
                UserPreferenceKey.THERAPY_CARBS_EXCHANGES,
                it
            )
        }

        // The therapy range runs from hypo to hyper and is only written when both bounds are set.
        // With the defaults this gives 70 to 180 mg/dL.
        if (hypoBloodGlucose != null && hyperBloodGlucose != null) {
            bloodGlucoseMeasurementStore.setTherapyRange(
                MeasurementRange(
                    hypoBloodGlucose!!,
                    hyperBloodGlucose!!
                )
            )
        }

        // The target range needs both target bounds. With the defaults this gives 90 to 160 mg/dL.
        if (targetLowBloodGlucose != null && targetHighBloodGlucose != null) {
            bloodGlucoseMeasurementStore.setTherapyTargetRange(
                MeasurementRange(
                    targetLowBloodGlucose!!,
                    targetHighBloodGlucose!!
                )
            )
        }

        userPreferences.setValue(UserPreferenceKey.CGM_THERAPY_TYPE, cgm)
        saveMeters(userPreferences)
        // Preferences are saved synchronously before the home-screen and tile steps run.
        userPreferences.saveBlocking()
        tryToEnableUnifiedHomeScreen()
        // A null `usePills` counts as false, so the medication tile stays hidden. This call throws
        // if the session is not authenticated.
        setupHiddenTiles.invoke(usePills ?: false)
    }
}
