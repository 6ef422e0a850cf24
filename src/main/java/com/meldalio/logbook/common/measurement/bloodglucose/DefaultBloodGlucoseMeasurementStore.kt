/*
 * Stores blood glucose therapy settings in the user preferences: the hypo and hyper thresholds,
 * the target range and the display unit. Reading a range fetches two numeric values stored in
 * mg/dL and wraps each as a BloodGlucose. Saving a range converts both bounds to mg/dL, sets both
 * keys, then saves once. The display unit is mapped between the preference enum and
 * BloodGlucoseConcentration in both directions. Reading any key that has no value raises an error.
 */
package com.meldalio.logbook.common.measurement.bloodglucose

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_HYPER
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_HYPO
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_TARGET_LOWER
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_TARGET_UPPER
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_UNIT
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences.BloodGlucoseUnit
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultBloodGlucoseMeasurementStore @Inject constructor(
    private val userPreferences: UserPreferences
) : BloodGlucoseMeasurementStore {

    /**
     * The start of this range is the hypo threshold and endInclusive is the hyper threshold.
     */
    override var therapyRange: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>
        get() = readTherapyRange(THERAPY_BG_HYPO, THERAPY_BG_HYPER)
        set(value) = saveTherapyRange(value, THERAPY_BG_HYPO, THERAPY_BG_HYPER)

    override var therapyTargetRange: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>
        get() = readTherapyRange(THERAPY_BG_TARGET_LOWER, THERAPY_BG_TARGET_UPPER)
        set(value) = saveTherapyRange(value, THERAPY_BG_TARGET_LOWER, THERAPY_BG_TARGET_UPPER)

    override var therapyDisplayUnit: BloodGlucoseConcentration
        get() = getCurrentUserUnit().toConcentration()
        set(value) = setCurrentUserUnit(value)

    /**
     * Emits on each save of the unit key. A null or non-unit value fails the cast.
     */
    override val therapyDisplayUnitFlow: Flow<BloodGlucoseConcentration> =
        userPreferences.onKeySaved<Any?>(THERAPY_BG_UNIT).map { unit ->
            (unit as BloodGlucoseUnit).toConcentration()
        }

    private fun readTherapyRange(
        lowKey: UserPreferenceKey,
        highKey: UserPreferenceKey
    ): MeasurementRange<BloodGlucoseConcentration, BloodGlucose> {
        val low = getMgDlValue(lowKey)
        val high = getMgDlValue(highKey)

        val lowGlucose = BloodGlucose.from(low.toDouble(), BloodGlucoseConcentration.MG_DL)
        val highGlucose = BloodGlucose.from(high.toDouble(), BloodGlucoseConcentration.MG_DL)
        return MeasurementRange(lowGlucose, highGlucose)
    }

    private fun saveTherapyRange(
        range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
        lowKey: UserPreferenceKey,
        highKey: UserPreferenceKey
    ) {
        // Each bound is converted to mg/dL first, so both keys always hold mg/dL whatever unit the
        // range was built in. Calling save after both setValue calls persists the pair together.
        setMgDlValue(lowKey, range.start.to(BloodGlucoseConcentration.MG_DL))
        setMgDlValue(highKey, range.endInclusive.to(BloodGlucoseConcentration.MG_DL))
        save()
    }

    private fun save() {
        userPreferences.save()
    }

    /**
     * A null value passes the nullable cast and reaches the error, which names the key. A
     * non-numeric value throws a ClassCastException instead.
     */
    private fun getMgDlValue(key: UserPreferenceKey): Number =
        userPreferences.getValue<Any?>(key) as Number?
            ?: error("The current user has no value set for ${key.value}")

    private fun setMgDlValue(
        key: UserPreferenceKey,
        value: Double
    ) {
        userPreferences.setValue(key, value)
    }

    private fun getCurrentUserUnit(): UserPreferences.BloodGlucoseUnit =
        userPreferences.getValue<Any?>(THERAPY_BG_UNIT) as UserPreferences.BloodGlucoseUnit?
            ?: error("The current user has no value set for the therapy unit")

    private fun setCurrentUserUnit(unit: BloodGlucoseConcentration) {
        userPreferences.setValue(THERAPY_BG_UNIT, unit.toUserPreferenceUnit())
        save()
    }

    /**
     * Only MGDL and MMOL_L are mapped. Any other preference unit throws.
     */
    private fun BloodGlucoseUnit.toConcentration(): BloodGlucoseConcentration = when (this) {
        BloodGlucoseUnit.MGDL -> BloodGlucoseConcentration.MG_DL
        BloodGlucoseUnit.MMOL_L -> BloodGlucoseConcentration.MMOL_L
        else -> error("BloodGlucoseConcentration not supported.")
    }

    /**
     * MOL_L and KG_L fall into the error branch, so only mg/dL and mmol/L can be saved as the
     * display unit.
     */
    private fun BloodGlucoseConcentration.toUserPreferenceUnit(): BloodGlucoseUnit = when (this) {
        BloodGlucoseConcentration.MG_DL -> BloodGlucoseUnit.MGDL
        BloodGlucoseConcentration.MMOL_L -> BloodGlucoseUnit.MMOL_L
        else -> error("BloodGlucoseConcentration not supported.")
    }
}
