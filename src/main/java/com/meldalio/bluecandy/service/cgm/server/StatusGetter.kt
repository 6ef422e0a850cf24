/*
 * Function object returning the application's CGM status, read fresh on each call rather than
 * captured at construction.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.status.CgmStatus

internal class StatusGetter(private val receiver: ContinuousGlucoseMonitoringServerApplication) : Function0<com.meldalio.bluecandy.service.cgm.status.CgmStatus> {
    override fun invoke(): CgmStatus {
        return receiver.status
    }
}
