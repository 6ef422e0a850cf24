/*
 * Holds a single weight reading so the scale's result can travel as MeasurementData.
 */
package com.meldalio.logbook.common.bodyweightscale.api.dataconnection.measurement

import com.meldalio.bluecandy.and.measurement.MeasurementData
import com.meldalio.logbook.common.measurement.weight.Weight

data class WeightScaleMeasurementData(
    val weight: Weight,
) : MeasurementData
