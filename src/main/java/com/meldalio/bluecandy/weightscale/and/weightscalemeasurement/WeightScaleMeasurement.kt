/*
 * Holds one decoded scale reading: the weight, the unit the device reported it in, and a device
 * timestamp that is null when none was sent.
 */
package com.meldalio.bluecandy.weightscale.and.weightscalemeasurement

import com.meldalio.bluecandy.and.measurement.MeasurementData
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit

data class WeightScaleMeasurement(
    val weight: Weight,
    val hardwareUnit: WeightUnit,
    val timeStamp: DateTime?
) : MeasurementData
