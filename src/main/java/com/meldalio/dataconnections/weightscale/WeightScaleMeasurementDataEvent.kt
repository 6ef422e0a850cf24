/*
 * Converts a scale measurement into a measurement event. The weight is wrapped as measurement
 * data, the optional timestamp becomes a zoned time in the given zone, and the scale's hardware
 * unit is kept alongside.
 */
package com.meldalio.dataconnections.weightscale

import com.meldalio.bluecandy.api.gatt.dataconverters.toDate
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class WeightScaleMeasurementDataEvent(
    bluecandyMeasurement: WeightScaleMeasurement,
    timeZoneId: ZoneId,
    override val deviceId: String = WeightScaleId.AnD,
) : MeasurementDataEvent {

    override val measurement = WeightScaleMeasurementData(bluecandyMeasurement.weight)

    /**
     * A null source timestamp, or a null result from toDate, gives a null timeStamp instead of an
     * error.
     */
    override val timeStamp: ZonedDateTime? = bluecandyMeasurement.timeStamp
        ?.let { it.toDate() }
        ?.let { ZonedDateTime.ofInstant(DateTimeUtils.toInstant(it), timeZoneId) }

    val hardwareUnit: WeightUnit = bluecandyMeasurement.hardwareUnit

    override fun toString(): String {
        // deviceId is left out of this text.
        return "WeightScaleMeasurementDataEvent(measurement=${measurement}, timeStamp=$timeStamp, hardwareUnit=$hardwareUnit)"
    }
}
