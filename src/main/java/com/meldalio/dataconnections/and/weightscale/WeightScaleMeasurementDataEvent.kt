/*
 * Adapts a weight scale measurement from the Bluetooth library into a MeasurementDataEvent. The
 * weight becomes the measurement payload, the optional device time stamp becomes a ZonedDateTime,
 * and the hardware unit is carried alongside. All values are computed once in the constructor, so
 * the event is immutable after creation.
 */
package com.meldalio.dataconnections.and.weightscale

import com.meldalio.bluecandy.api.gatt.dataconverters.toDate
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class WeightScaleMeasurementDataEvent(
    bluecandyMeasurement: WeightScaleMeasurement
    , timeZoneId: ZoneId
    , override val deviceId: String = WeightScaleId.AnD
) : MeasurementDataEvent {
    override val measurement: WeightScaleMeasurementData = WeightScaleMeasurementData(bluecandyMeasurement.weight)

    // The device time stamp is optional; it is interpreted in the given time zone.
    override val timeStamp: ZonedDateTime? = bluecandyMeasurement.timeStamp?.toDate()?.let {
        // DateTimeUtils converts the java.util.Date into a ThreeTen Instant; the zone changes only
        // the local date and time fields, not the instant itself.
        ZonedDateTime.ofInstant(DateTimeUtils.toInstant(it), timeZoneId)
    }

    val hardwareUnit: WeightUnit = bluecandyMeasurement.hardwareUnit

    /**
     * deviceId is left out of this string.
     */
    override fun toString(): String =
        "WeightScaleMeasurementDataEvent(measurement=$measurement, timeStamp=$timeStamp, hardwareUnit=$hardwareUnit)"
}
