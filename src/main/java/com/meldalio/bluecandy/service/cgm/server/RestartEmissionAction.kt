/*
 * Function object that, when invoked, asks the application to restart its measurement emission.
 */
package com.meldalio.bluecandy.service.cgm.server

internal class RestartEmissionAction(private val receiver: ContinuousGlucoseMonitoringServerApplication) : Function0<Unit> {
    override fun invoke() {
        return receiver.restartMeasurementEmission()
    }
}
