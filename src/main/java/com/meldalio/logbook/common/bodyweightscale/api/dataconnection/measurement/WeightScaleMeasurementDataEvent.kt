/*
 * Turns a scale reading from the library into a MeasurementDataEvent for its source device. It
 * copies the weight and converts the timestamp at construction.
 */
package com.meldalio.logbook.common.bodyweightscale.api.dataconnection.measurement

import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.bluecandy.api.gatt.dataconverters.toDate
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import java.time.ZoneId
import java.time.ZonedDateTime

class WeightScaleMeasurementDataEvent(
    bluecandyMeasurement: WeightScaleMeasurement,
    timeZoneId: ZoneId,
    override val dataSource: Device,
) : MeasurementDataEvent {
    override val measurement: WeightScaleMeasurementData = WeightScaleMeasurementData(
        weight = bluecandyMeasurement.weight,
    )

    /**
     * This is null when the reading has no timestamp or when a conversion step yields null;
     * otherwise the instant is shown in timeZoneId.
     */
    override val timeStamp: ZonedDateTime? = bluecandyMeasurement.timeStamp
        ?.let { it.toDate() }
        ?.let { ZonedDateTime.ofInstant(it.toInstant(), timeZoneId) }

    /**
     * Read only by toString, to show the scale's own unit.
     */
    private val hardwareUnit: WeightUnit = bluecandyMeasurement.hardwareUnit

    override fun toString(): String =
        "WeightScaleMeasurementDataEvent(measurement=$measurement, timeStamp=$timeStamp, hardwareUnit=$hardwareUnit)"
}
