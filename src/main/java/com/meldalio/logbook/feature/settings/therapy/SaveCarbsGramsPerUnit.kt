/*
 * Stores a new grams-per-unit value by replacing the carbs therapy display unit with a copy built
 * from gramsPerUnit.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.measurement.carbs.copy

internal fun saveCarbsGramsPerUnit(model: SettingsTherapyPageViewModel, gramsPerUnit: Int) {
    model.carbsMeasurementStore.therapyDisplayUnit = model.carbsMeasurementStore.therapyDisplayUnit.copy(gramsPerUnit)
}
