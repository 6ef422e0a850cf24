/*
 * Declares suspending reads of device information: model, manufacturer, revisions, serial number,
 * PnP ID and system ID.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.dis

import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

interface DeviceInformation {

    suspend fun readModelNumber(): String
    suspend fun readManufacturerName(): String
    suspend fun readFirmwareRevision(): String
    suspend fun readConfwareRevision(): String
    suspend fun readSerialNumber(): String
    suspend fun readHardwareRevision(): String
    /**
     * Callers must handle null here, as with readPnpId; the other string reads return non-null
     * values.
     */
    suspend fun readSoftwareRevision(): String?

    suspend fun readPnpId(): PnPId?
    suspend fun readSystemId(): SystemId

}
