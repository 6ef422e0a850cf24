/*
 * Keeps the current user's glucose therapy unit, hypo/hyper range and target range in the user
 * preferences, and exposes each one both as a read/write property and as a Flow of changes. Range
 * values are always stored in mg/dL. Getters read two numeric keys and build a MeasurementRange in
 * MG_DL, while setters convert both bounds to mg/dL, write them and then persist once. The flows
 * pass the per-key preference flows through the same helpers, so polling and observing give the
 * same shapes. Getters throw IllegalStateException when a key has no value.
 */
package com.meldalio.logbook.common.measurement.glucose

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_HYPER
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_HYPO
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_TARGET_LOWER
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_TARGET_UPPER
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey.THERAPY_BG_UNIT
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences.BloodGlucoseUnit.MGDL
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences.BloodGlucoseUnit.MMOL_L
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Holds no cached values of its own: every get goes back to the injected userPreferences, so
 * changes made elsewhere through those preferences are seen on the next read.
 */
@UserScope
class DefaultGlucoseConcentrationMeasurementStore(
    private val userPreferences: UserPreferences,
) : GlucoseConcentrationMeasurementStore {
    /**
     * Reading throws if no unit is stored. Setting writes the unit and persists it at once, while
     * the range setters persist only once, after both bounds are written.
     */
    override var therapyDisplayUnit: GlucoseConcentrationUnit
        get() = getCurrentUserUnit().toConcentration()
        set(value) {
            setCurrentUserUnit(value)
        }

    /**
     * Built from the hypo key as the lower bound and the hyper key as the upper bound. For
     * example, stored values 70 and 180 give a range from 70 mg/dL to 180 mg/dL, whatever the
     * display unit is.
     */
    override var therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
        get() = glucoseConcentrationRangeFromValues(
            lowerValue = getMgDlValue(THERAPY_BG_HYPO),
            upperValue = getMgDlValue(THERAPY_BG_HYPER),
        )
        set(value) {
            // A range given in mmol/L is converted first, so both keys always end up holding mg/dL
            // Doubles.
            saveTherapyRange(
                range = value,
                lowerKey = THERAPY_BG_HYPO,
                upperKey = THERAPY_BG_HYPER
            )
        }

    /**
     * Same mapping as therapyRange, but over the target lower and target upper keys.
     */
    override var therapyTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
        get() = glucoseConcentrationRangeFromValues(
            lowerValue = getMgDlValue(THERAPY_BG_TARGET_LOWER),
            upperValue = getMgDlValue(THERAPY_BG_TARGET_UPPER),
        )
        set(value) {
            saveTherapyRange(
                range = value,
                lowerKey = THERAPY_BG_TARGET_LOWER,
                upperKey = THERAPY_BG_TARGET_UPPER
            )
        }

    /**
     * Preference values are mapped to the measurement unit before distinctUntilChanged, so
     * repeated saves of the same unit do not emit again.
     */
    override val therapyDisplayUnitFlow: Flow<GlucoseConcentrationUnit> =
        userPreferences.onKeySaved<UserPreferences.BloodGlucoseUnit>(THERAPY_BG_UNIT)
            .map { it.toConcentration() }
            .distinctUntilChanged()

    /**
     * combine emits only after both key flows have emitted at least once, and then again whenever
     * either one does. The latest values go in order as the lower and upper bounds, and results
     * equal to the previous one are dropped.
     */
    override val therapyRangeFlow: Flow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>> =
        combine(
            flow = userPreferences.onKeySaved(THERAPY_BG_HYPO),
            flow2 = userPreferences.onKeySaved(THERAPY_BG_HYPER),
            transform = ::glucoseConcentrationRangeFromValues,
        ).distinctUntilChanged()

    override val therapyTargetRangeFlow: Flow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>> =
        combine(
            flow = userPreferences.onKeySaved(THERAPY_BG_TARGET_LOWER),
            flow2 = userPreferences.onKeySaved(THERAPY_BG_TARGET_UPPER),
            transform = ::glucoseConcentrationRangeFromValues,
        ).distinctUntilChanged()

    /**
     * Throws instead of falling back to a default unit, so callers must only read once the user's
     * preferences hold a unit.
     */
    private fun getCurrentUserUnit() =
        userPreferences.getValue<UserPreferences.BloodGlucoseUnit>(THERAPY_BG_UNIT)
            ?: throw IllegalStateException(
                "The current user has no value set for the therapy unit"
            )

    /**
     * Read as Number so that both integer and floating values are accepted.
     * glucoseConcentrationRangeFromValues turns them into Double.
     */
    private fun getMgDlValue(key: UserPreferenceKey) =
        userPreferences.getValue<Number>(key)
            ?: throw IllegalStateException("The current user has no value set for ${key.value}")

    // Stored preference values are always in mg/dL
    private fun glucoseConcentrationRangeFromValues(lowerValue: Number, upperValue: Number) =
        MeasurementRange(
            start = GlucoseConcentration.from(
                lowerValue.toDouble(),
                GlucoseConcentrationUnit.MG_DL
            ),
            endInclusive = GlucoseConcentration.from(
                upperValue.toDouble(),
                GlucoseConcentrationUnit.MG_DL
            ),
        )

    private fun save() {
        userPreferences.save()
    }

    /**
     * Writes both bounds before a single save, so the pair is persisted together rather than one
     * bound at a time.
     */
    private fun saveTherapyRange(
        range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        lowerKey: UserPreferenceKey,
        upperKey: UserPreferenceKey,
    ) {
        // to(MG_DL) gives the plain mg/dL number, which is the unit the getters assume when they
        // rebuild the range.
        setMgDlValue(lowerKey, range.start.to(GlucoseConcentrationUnit.MG_DL))
        setMgDlValue(upperKey, range.endInclusive.to(GlucoseConcentrationUnit.MG_DL))
        save()
    }

    private fun setCurrentUserUnit(unit: GlucoseConcentrationUnit) {
        userPreferences.setValue(THERAPY_BG_UNIT, unit.toUserPreferenceUnit())
        save()
    }

    /**
     * Only sets the value in memory. Callers follow it with save() to persist it.
     */
    private fun setMgDlValue(key: UserPreferenceKey, value: Double) {
        userPreferences.setValue(key, value)
    }

    /**
     * This mapping must stay the inverse of toUserPreferenceUnit, so that a unit written by the
     * setter reads back unchanged.
     */
    fun UserPreferences.BloodGlucoseUnit.toConcentration() =
        when (this) {
            MGDL -> GlucoseConcentrationUnit.MG_DL
            MMOL_L -> GlucoseConcentrationUnit.MMOL_L
        }

    private fun GlucoseConcentrationUnit.toUserPreferenceUnit() =
        when (this) {
            GlucoseConcentrationUnit.MG_DL -> MGDL
            GlucoseConcentrationUnit.MMOL_L -> MMOL_L
        }
}
