/*
 * Function object that, when invoked, asks the application to stop its measurement emission.
 */
package com.meldalio.bluecandy.service.cgm.server

internal class StopEmissionAction(private val receiver: ContinuousGlucoseMonitoringServerApplication) : Function0<Unit> {
    override fun invoke() {
        return receiver.stopMeasurementEmission()
    }
}
