/*
 * Adapts the application's notifyCgmMeasurement into a suspend (CgmMeasurement) -> Unit value, so
 * code that takes a plain function type can push measurements to the server.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement

internal class NotifyCgmMeasurementRef(
    private val receiver: ContinuousGlucoseMonitoringServerApplication,
) : suspend (CgmMeasurement) -> Unit {
    override suspend fun invoke(measurement: CgmMeasurement) {
        receiver.notifyCgmMeasurement(measurement)
    }
}
