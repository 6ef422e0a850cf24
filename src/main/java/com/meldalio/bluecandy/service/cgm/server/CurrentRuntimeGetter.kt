/*
 * Function object that reads the application's current runtime on every call instead of capturing
 * it once at construction.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.server.time.Runtime

internal class CurrentRuntimeGetter(private val receiver: ContinuousGlucoseMonitoringServerApplication) : Function0<Runtime> {
    override fun invoke(): Runtime {
        return receiver.currentRuntime
    }
}
