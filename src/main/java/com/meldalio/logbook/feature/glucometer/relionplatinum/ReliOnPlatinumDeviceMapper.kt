/*
 * Converts meter objects to and from database entities. Writing starts from the shared columns and
 * adds the meter-specific ones. Reading rebuilds every constructor field, so both functions must
 * change together when a field is added.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.toDBBloodGlucoseRangeEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.toGlucoseConcentrationRange

class ReliOnPlatinumDeviceMapper : AbstractDeviceMapper<ReliOnPlatinum>() {
    /**
     * copy replaces only these four columns and takes everything else from toDeviceEntity. A null
     * target range stays null instead of being converted.
     */
    override fun mapToDB(device: ReliOnPlatinum): DBDeviceEntity = device.toDeviceEntity()
        .copy(
            bgmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
            lastSequenceNumber = device.lastSyncedSequenceNumber,
            bgmBloodGlucoseRange = device.targetRange?.toDBBloodGlucoseRangeEntity()
        )

    /**
     * A null MAC address becomes an empty string, and a null sequence number becomes 0, the same
     * starting value the factory uses.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity) = ReliOnPlatinum(
        createdAt = dbEntity.createdAt,
        storeId = DeviceId(dbEntity.id),
        friendlyName = dbEntity.friendlyName,
        enabled = dbEntity.enabled,
        serialNumber = dbEntity.serialNumber,
        lastSyncTime = dbEntity.lastSyncTime,
        displayUnit = dbEntity.bgmDisplayUnit,
        targetRange = dbEntity.bgmBloodGlucoseRange?.toGlucoseConcentrationRange(),
        macAddress = dbEntity.btMacAddress ?: "",
        lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0L
    )
}
