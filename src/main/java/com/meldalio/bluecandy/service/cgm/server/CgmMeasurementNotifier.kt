/*
 * Forwards each CGM measurement to the server application's notifyCgmMeasurement, callable like a
 * plain function.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement

internal class CgmMeasurementNotifier(
    private val application: ContinuousGlucoseMonitoringServerApplication
) {
    suspend operator fun invoke(measurement: CgmMeasurement) {
        application.notifyCgmMeasurement(measurement)
    }
}
