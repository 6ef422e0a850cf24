/*
 * Converts a Confidence CGM device to and from the shared database row and back again. Common
 * columns come from the base mapper's toDeviceEntity, and this class adds the MAC address, the CGM
 * id and the two last-sync markers. The measurement and calibration markers are each split into an
 * id column and a timestamp column.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.logbook.common.cgm.api.devicestore.LastSyncData
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

import java.util.UUID

class RocheConfidenceDeviceMapper : AbstractDeviceMapper<RocheConfidenceCgm>() {

    /**
     * Starts from the base entity and overrides only the device-specific columns; a null
     * last-synced measurement or calibration writes null to both of its columns.
     */
    override fun mapToDB(device: RocheConfidenceCgm): DBDeviceEntity {
        return device.toDeviceEntity().copy(
            btMacAddress = device.macAddress,
            cgmControlId = device.cgmId.toString(),
            lastSyncedCgmMeasurementId = device.lastSyncedMeasurement?.id?.value,
            lastSyncedCgmMeasurementTimeStamp = device.lastSyncedMeasurement?.timestamp,
            lastSyncedCgmCalibrationId = device.lastSyncedCalibration?.id?.value,
            lastSyncedCgmCalibrationTimeStamp = device.lastSyncedCalibration?.timestamp,
        )
    }

    /**
     * The constructor is positional, so these arguments must stay in the same order as in
     * toDevice.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity): RocheConfidenceCgm {
        // A null MAC column becomes an empty string. cgmControlId must be UUID text, since
        // UUID.fromString throws IllegalArgumentException on a malformed value. Each last-sync
        // marker is rebuilt only when both its id and its timestamp are non-null: an id with a
        // null timestamp gives null.
        return RocheConfidenceCgm(
            dbEntity.createdAt,
            DeviceId(dbEntity.id),
            dbEntity.friendlyName,
            dbEntity.enabled,
            dbEntity.serialNumber,
            dbEntity.lastSyncTime,
            dbEntity.btMacAddress ?: "",
            CgmId(UUID.fromString(dbEntity.cgmControlId)),
            dbEntity.lastSyncedCgmMeasurementId?.let { id ->
                dbEntity.lastSyncedCgmMeasurementTimeStamp?.let { timestamp ->
                    LastSyncData(CgmMeasurementId(id), timestamp)
                }
            },
            dbEntity.lastSyncedCgmCalibrationId?.let { id ->
                dbEntity.lastSyncedCgmCalibrationTimeStamp?.let { timestamp ->
                    LastSyncData(CgmCalibrationId(id), timestamp)
                }
            },
        )
    }
}
