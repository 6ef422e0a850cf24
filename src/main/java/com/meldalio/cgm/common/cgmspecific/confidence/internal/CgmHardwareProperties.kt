/*
 * Declares the read-only identity values a CGM device exposes: plain strings plus a SystemId and a
 * PnPId. Implementers decide where the values are kept.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

interface CgmHardwareProperties {
    val manufacturerName: String
    val modelNumber: String
    val name: String
    val serialNumber: String
    val hardwareVersion: String
    val firmwareVersion: String
    val bluetoothAddress: String
    val softwareRevision: String
    val systemId: SystemId
    val pnpId: PnPId
}
