/*
 * Holds a device's Bluetooth address, name, revision strings and identifiers as a data class
 * implementing CgmHardwareProperties, so equality, hashing and copy cover every field.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmHardwareProperties

internal data class HardwareProperties(
    override val bluetoothAddress: String,
    override val name: String,
    override val manufacturerName: String,
    override val modelNumber: String,
    override val serialNumber: String,
    override val hardwareRevision: String,
    override val softwareRevision: String,
    override val confwareRevision: String?,
    override val systemId: SystemId,
    override val pnpId: PnPId?,
    override val alsHandshakeId: AlsHandshakeId? = null,
) : CgmHardwareProperties
