/*
 * Wraps a single weight value as measurement data.
 */
package com.meldalio.dataconnections.weightscale

import com.meldalio.dataconnections.MeasurementData
import com.meldalio.logbook.common.measurement.weight.Weight

data class WeightScaleMeasurementData(
    val weight: Weight
) : MeasurementData
