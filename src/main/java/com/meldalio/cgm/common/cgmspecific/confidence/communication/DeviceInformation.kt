/*
 * Groups a device's identity and revision fields; confwareRevision and pnpId are nullable, so
 * either may be absent.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication

import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

/**
 * As a data class, its equality and copy cover all eight fields.
 */
data class DeviceInformation(
    val manufacturerName: String,
    val modelNumber: String,
    val serialNumber: String,
    val hardwareRevision: String,
    val softwareRevision: String,
    val confwareRevision: String?,

    val systemId: SystemId,
    val pnpId: PnPId?, // might not be available
)
