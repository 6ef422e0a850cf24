/*
 * Predicate function object whose answer for a given runtime comes straight from the application's
 * isInWarmup check.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.server.time.Runtime

internal class WarmupChecker(private val receiver: ContinuousGlucoseMonitoringServerApplication) : Function1<Runtime, Boolean> {
    override fun invoke(runtime: Runtime): Boolean {
        return receiver.isInWarmup(runtime)
    }
}
