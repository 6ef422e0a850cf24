/*
 * Builds a PickTargetRange effect from the store's current therapy range, target range and display
 * unit, read at call time in that positional order.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect.PickTargetRange

internal fun targetRangeEffect(
    model: SettingsTherapyPageViewModel,
): PickTargetRange =
    PickTargetRange(
        model.glucoseConcentrationMeasurementStore.therapyRange,
        model.glucoseConcentrationMeasurementStore.therapyTargetRange,
        model.glucoseConcentrationMeasurementStore.therapyDisplayUnit,
    )
