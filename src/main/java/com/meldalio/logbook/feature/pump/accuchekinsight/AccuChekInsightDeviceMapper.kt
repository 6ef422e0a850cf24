/*
 * Converts pump records to and from database device entities. On write, it takes the base mapper's
 * shared columns and adds the Bluetooth address and the pump identifier, stored as a UUID string.
 * On read, it rebuilds the record from those same columns.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import java.util.UUID

internal class AccuChekInsightDeviceMapper : AbstractDeviceMapper<AccuChekInsight>() {

    /**
     * toDeviceEntity fills the shared columns first, and copy then overrides only the two
     * pump-specific ones.
     */
    override fun mapToDB(device: AccuChekInsight) =
        toDeviceEntity(device).copy(
            btMacAddress = device.macAddress,
            pumpControlId = device.pumpId.uuid.toString(),
        )

    /**
     * A null Bluetooth address reads back as an empty string. A stored pump identifier that is not
     * a valid UUID string makes UUID.fromString throw, so the row cannot be read.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity) = AccuChekInsight(
        createdAt = dbEntity.createdAt,
        storeId = DeviceId(dbEntity.id),
        friendlyName = dbEntity.friendlyName,
        enabled = dbEntity.enabled,
        serialNumber = dbEntity.serialNumber,
        lastSyncTime = dbEntity.lastSyncTime,
        macAddress = dbEntity.btMacAddress ?: "",
        pumpId = PumpId(UUID.fromString(dbEntity.pumpControlId)),
    )
}
