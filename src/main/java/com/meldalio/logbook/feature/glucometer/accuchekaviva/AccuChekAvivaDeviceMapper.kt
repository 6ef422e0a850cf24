/*
 * Converts an AccuChekAviva to and from a database row. Writing starts from the shared device
 * columns produced by toDeviceEntity, then fills the three model-specific columns. Reading
 * rebuilds the object and supplies defaults where those columns are null.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

class AccuChekAvivaDeviceMapper : AbstractDeviceMapper<AccuChekAviva>() {

    override fun mapToDB(device: AccuChekAviva): DBDeviceEntity =
        device.toDeviceEntity().copy(
            bgmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
            lastSequenceNumber = device.lastSyncedSequenceNumber,
        )

    /**
     * A row with no MAC reads back with an empty string. A row with no sequence number reads back
     * as 0, the same value the factory gives a new device, so the next sync starts from there.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity): AccuChekAviva =
        AccuChekAviva(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            displayUnit = dbEntity.bgmDisplayUnit,
            macAddress = dbEntity.btMacAddress ?: "",
            lastSyncedSequenceNumber = dbEntity.lastSequenceNumber
                ?: 0,
        )
}
