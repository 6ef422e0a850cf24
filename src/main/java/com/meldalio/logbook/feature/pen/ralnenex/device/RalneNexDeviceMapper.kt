/*
 * Converts RalneNex pen devices to and from their database rows. mapToDB starts from the base
 * entity built by toDeviceEntity() and fills the pen-specific columns through copy. mapToDevice
 * rebuilds a RalneNex and fills absent optional columns with defaults. It fails on any row that
 * lacks a system id, a customization or an accepted model type.
 */
package com.meldalio.logbook.feature.pen.ralnenex.device

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.pen.api.PenError

internal class RalneNexDeviceMapper(
    private val sourceTypeConverter: SourceTypeConverter,
) : AbstractDeviceMapper<RalneNex>() {
    // Resolves the stored model type and only accepts the RalneNex 6 and Echo Plus models.
    private fun String.toRalneNexDeviceModel(): DeviceModel =
        requireNotNull(sourceTypeConverter.toDeviceModel(this)).apply {
            // The combined RalneNexDeviceModel is not in this check. A row whose model type
            // resolves to it fails here with IllegalArgumentException, as does a model type that
            // resolves to nothing.
            require(this is RalneNex6DeviceModel || this is RalneNexEchoPlusDeviceModel) {
                "A RalneNex must be either of a RalneNex6 or RalneNexEchoPlus model type."
            }
        }

    override fun mapToDB(device: RalneNex): DBDeviceEntity {
        // Fields not named here keep the values from toDeviceEntity(). A null insulin brand stays
        // null; otherwise its apiInt is stored.
        return device.toDeviceEntity().copy(
            lastSequenceNumber = device.lastSyncedSequenceNumber,
            penErrorBatteryLow = device.batteryLow,
            penErrorSyncError = device.syncError,
            penErrorDoseInProgress = device.doseInProgress,
            penErrorUnrecoverableError = device.unrecoverableError,
            penErrorEndOfLife = device.endOfLife,
            insulinBrand = device.insulinBrand?.apiInt,
            ralneNexSystemId = device.systemId,
            deviceUsageState = device.deviceUsage,
            ralneNexLastSdkSyncTime = device.lastSdkSyncTime,
            customization = device.customization,
            penDoseMemoryError = device.doseMemoryError,
            untrustworthyRangeStart = device.untrustworthyRangeStart,
            untrustworthyRangeEnd = device.untrustworthyRangeEnd,
        )
    }

    /**
     * Missing columns get defaults: sequence number 0, each pen error NOT_DETECTED, and usage
     * NOT_READY_TO_USE. A null system id or customization throws IllegalArgumentException instead
     * of taking a default, so such rows cannot be read back.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity): RalneNex {
        // The stored insulin brand goes back through InsulinType.fromInt. The model type is
        // resolved and checked by toRalneNexDeviceModel, so a model type it does not accept makes
        // the whole mapping fail.
        return RalneNex(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            lastSyncedSequenceNumber = dbEntity.lastSequenceNumber?.toLong() ?: 0L,
            batteryLow = dbEntity.penErrorBatteryLow ?: PenError.NOT_DETECTED,
            syncError = dbEntity.penErrorSyncError ?: PenError.NOT_DETECTED,
            doseInProgress = dbEntity.penErrorDoseInProgress ?: PenError.NOT_DETECTED,
            unrecoverableError = dbEntity.penErrorUnrecoverableError ?: PenError.NOT_DETECTED,
            endOfLife = dbEntity.penErrorEndOfLife ?: PenError.NOT_DETECTED,
            insulinBrand = dbEntity.insulinBrand?.let { InsulinType.fromInt(it.toInt()) },
            systemId = requireNotNull(dbEntity.ralneNexSystemId).toLong(),
            deviceUsage = dbEntity.deviceUsageState ?: DeviceUsage.NOT_READY_TO_USE,
            lastSdkSyncTime = dbEntity.ralneNexLastSdkSyncTime,
            modelIdentifier = dbEntity.modelType.toRalneNexDeviceModel(),
            customization = requireNotNull(dbEntity.customization) {
                "Every stored RalneNex must have a customization set."
            },
            untrustworthyRangeStart = dbEntity.untrustworthyRangeStart,
            untrustworthyRangeEnd = dbEntity.untrustworthyRangeEnd,
            doseMemoryError = dbEntity.penDoseMemoryError ?: PenError.NOT_DETECTED,
        )
    }
}
