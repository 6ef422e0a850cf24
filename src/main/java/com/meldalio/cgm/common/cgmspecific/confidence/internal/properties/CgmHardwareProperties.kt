/*
 * Declares the read-only identity and revision values of a CGM device. Non-null members must be
 * supplied by every implementer, while confware revision, PnP id and handshake id may be absent.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

internal interface CgmHardwareProperties {
    val modelNumber: String
    val serialNumber: String
    val manufacturerName: String
    val hardwareRevision: String
    val softwareRevision: String
    val bluetoothAddress: String
    val name: String
    val confwareRevision: String?
    val systemId: SystemId
    val pnpId: PnPId?
    val alsHandshakeId: AlsHandshakeId?
}
