package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.measurement.glucose.GlucoseConcentration

// Replaces the lower bound of the therapy range, keeping the upper bound.
internal fun applyHypoRange(
    model: SettingsTherapyPageViewModel,
    newHypo: GlucoseConcentration,
) {
    model.glucoseConcentrationMeasurementStore.run {
        // The positional argument fills copy's first parameter, and every other field keeps its
        // value.
        setTherapyRange(therapyRange.copy(newHypo))
    }
}
