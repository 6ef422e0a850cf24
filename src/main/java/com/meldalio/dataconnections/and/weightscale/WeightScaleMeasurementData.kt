/*
 * Wraps a single Weight value as a MeasurementData payload for weight scale events.
 */
package com.meldalio.dataconnections.and.weightscale

import com.meldalio.dataconnections.MeasurementData
import com.meldalio.logbook.common.measurement.weight.Weight

data class WeightScaleMeasurementData(
    val weight: Weight,
) : MeasurementData
