/*
 * Contract for serial-number checks: the caller passes mutable Args and afterwards reads the
 * possibly replaced device and whether to disable the connection.
 */
package com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler

import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice

interface GlucometerSerialNumberUpdateHandler {

    data class Args(
        val newSerialNumber: String,
        var bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
        var disableConnection: Boolean = false,
    )

    fun serialNumberUpdated(args: Args)
}
