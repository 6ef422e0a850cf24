/*
 * Formats carbs in the user's therapy display unit. It reads
 * carbsMeasurementStore.therapyDisplayUnit on every call and hands it to CarbsFormatter, so a
 * changed unit applies from the next call without rebuilding this object.
 */
package com.meldalio.logbook.common.measurement.carbs.formatter

import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore

class CarbsUserFormatter(
    private val carbsFormatter: CarbsFormatter,
    private val carbsMeasurementStore: CarbsMeasurementStore
) {
    fun formatValueOnly(value: Carbs) =
        carbsFormatter.formatValueOnly(value, carbsMeasurementStore.therapyDisplayUnit)

    /**
     * The unit is read once here and used for both the number's precision and the symbol.
     */
    fun formatValueWithUnit(value: Carbs) = carbsFormatter.formatValueWithUnit(value, carbsMeasurementStore.therapyDisplayUnit)

    fun formatUnit() = carbsFormatter.formatUnit(carbsMeasurementStore.therapyDisplayUnit)
}
