package com.meldalio.bluecandy.and.measurement

import com.meldalio.logbook.common.device.api.Device
import java.time.ZonedDateTime

/**
 * Chunks of data observed from a device or service.
 */
interface MeasurementDataEvent {
    /**
     * The device the data is coming from.
     */
    val dataSource: Device

    /**
     * The measurement data.
     */
    val measurement: MeasurementData

    /**
     * The time at which the measurement was observed.
     */
    val timeStamp: ZonedDateTime?
}
