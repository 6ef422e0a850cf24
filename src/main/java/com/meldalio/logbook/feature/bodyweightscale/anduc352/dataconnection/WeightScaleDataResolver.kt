/*
 * Turns a weight scale measurement from the device library into a logbook measurement event by
 * wrapping it with the time zone and source device.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection

import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.logbook.common.bodyweightscale.api.dataconnection.measurement.WeightScaleMeasurementDataEvent
import com.meldalio.logbook.common.device.and.controller.AnDDataResolver
import com.meldalio.logbook.common.device.api.Device
import java.time.ZoneId

internal class WeightScaleDataResolver : AnDDataResolver<WeightScaleMeasurement> {
    override fun measurementDataEvent(
        measurementData: WeightScaleMeasurement,
        timeZoneId: ZoneId,
        device: Device
    ): MeasurementDataEvent {
        // No field of the measurement is read here: the whole measurement object, the zone and the
        // device are passed on as given.
        return WeightScaleMeasurementDataEvent(
            bluecandyMeasurement = measurementData,
            timeZoneId = timeZoneId,
            dataSource = device
        )
    }
}
