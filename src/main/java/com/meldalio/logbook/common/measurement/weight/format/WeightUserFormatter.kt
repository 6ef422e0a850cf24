/*
 * Formats a weight in the therapy display unit currently held by the measurement store, delegating
 * the actual formatting to the provider's default formatter.
 */
package com.meldalio.logbook.common.measurement.weight.format

import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore
import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter

import javax.inject.Inject

class WeightUserFormatter @Inject constructor(
    private val weightMeasurementStore: WeightMeasurementStore,
    private val weightFormatterProvider: WeightFormatterProvider,
) : MeasurementFormatter<Weight> {

    override fun format(measurement: Weight): FormattedMeasurement {
        // The formatter is fetched on every call rather than cached, so a change to the stored
        // unit applies to the next format call.
        val weightFormatter =
            weightFormatterProvider.defaultFormatter(weightMeasurementStore.therapyDisplayUnit)
        return weightFormatter.format(measurement)
    }
}
