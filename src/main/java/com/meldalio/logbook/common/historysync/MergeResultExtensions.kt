/*
 * Maps history-sync merge outcomes to storage entities and back. toEntity picks an entity kind
 * from the result's runtime type and copies the sync id, source type and device id, name and
 * pairing time. It records success as a boolean and flattens details that only successful results
 * carry into nullable columns. toMergeResult reverses this: it rebuilds a SyncableDevice and picks
 * the Successful or Failure class from the stored flag. The extension properties at the end derive
 * the unhandled-issue flags that toEntity writes, and untrustworthyRangeOrNull rebuilds the bolus
 * range on read.
 */
package com.meldalio.logbook.common.historysync

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusMergeResult
import com.meldalio.historysync.bolus.BolusMergeUntrustworthyRange
import com.meldalio.historysync.bolus.FailureBolusMergeResult
import com.meldalio.historysync.bolus.SuccessfulBolusMergeResult
import com.meldalio.logbook.common.historysyncstorage.entity.BasalDeliveryMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BasalEventMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BasalInjectionMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.IncompleteInjectionMergeResultEntity
import com.meldalio.logbook.common.merge.basalinjection.FailureBasalInjectionMergeResult
import com.meldalio.logbook.common.merge.basalinjection.SuccessfulBasalInjectionMergeResult
import com.meldalio.logbook.common.merge.incompleteinjection.FailureIncompleteInjectionMergeResult
import com.meldalio.logbook.common.merge.incompleteinjection.SuccessfulIncompleteInjectionMergeResult
import com.meldalio.logbook.common.merge.pump.basaldelivery.FailureBasalDeliveryMergeResult
import com.meldalio.logbook.common.merge.pump.basaldelivery.SuccessfulBasalDeliveryMergeResult
import com.meldalio.logbook.common.merge.pump.basalevent.FailureBasalEventMergeResult
import com.meldalio.logbook.common.merge.pump.basalevent.SuccessfulBasalEventMergeResult
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.MergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity
import com.meldalio.logbook.common.merge.cgm.calibration.CgmCalibrationMergeResult
import com.meldalio.logbook.common.merge.cgm.calibration.FailureCgmCalibrationMergeResult
import com.meldalio.logbook.common.merge.cgm.calibration.SuccessfulCgmCalibrationMergeResult
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementMergeResult
import com.meldalio.logbook.common.merge.cgm.measurement.FailureCgmMeasurementMergeResult
import com.meldalio.logbook.common.merge.cgm.measurement.SuccessfulCgmMeasurementMergeResult
import com.meldalio.logbook.common.merge.healthdataprovider.FailureHealthDataMergeResult
import com.meldalio.logbook.common.merge.healthdataprovider.HealthDataMergeResult
import com.meldalio.logbook.common.merge.healthdataprovider.SuccessfulHealthDataMergeResult
import com.meldalio.logbook.common.merge.pen.FailurePenInjectionMergeResult
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeResult
import com.meldalio.logbook.common.merge.pen.SuccessfulPenInjectionMergeResult

import java.time.OffsetDateTime

/**
 * Converts a MergeResult to a MergeResultEntity for storage.
 */
fun MergeResult.toEntity(syncId: Long): MergeResultEntity {
    // Each branch sets successful by checking whether this is that branch's Successful class.
    // Detail columns use safe casts, so a Failure result stores null times and ids and false
    // flags. Example: a SuccessfulBolusMergeResult with bolusAdviceResetTime T and a range whose
    // lastTrustworthyTime is null and newTrustworthyTime is N stores unhandledBolusAdviceResetTime
    // true, unhandledUntrustworthyRange false, lastTrustworthyTime null and newTrustworthyTime N.
    // A type that no branch matches, such as another subtype in the basal or incomplete-injection
    // families, reaches else and throws IllegalArgumentException naming the class and syncId.
    return when (this) {
        is BolusMergeResult -> BolusMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulBolusMergeResult,
            unhandledBolusAdviceResetTime = (this as? SuccessfulBolusMergeResult)?.hasAdviceResetTimeIssue ?: false,
            unhandledUntrustworthyRange = (this as? SuccessfulBolusMergeResult)?.hasUntrustworthyRangeIssue ?: false,
            bolusAdviceResetTime = (this as? SuccessfulBolusMergeResult)?.bolusAdviceResetTime,
            lastTrustworthyTime = (this as? SuccessfulBolusMergeResult)?.untrustworthyRange?.lastTrustworthyTime,
            newTrustworthyTime = (this as? SuccessfulBolusMergeResult)?.untrustworthyRange?.newTrustworthyTime,
        )
        is PenInjectionMergeResult -> PenInsulinMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulPenInjectionMergeResult,
            bolusAdviceResetTime = (this as? SuccessfulPenInjectionMergeResult)?.bolusAdviceResetTime,
            unhandledBolusAdviceResetTime = (this as? SuccessfulPenInjectionMergeResult)?.hasAdviceResetTimeIssue ?: false,
        )
        is CgmMeasurementMergeResult -> CgmMeasurementMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulCgmMeasurementMergeResult,
            time = (this as? SuccessfulCgmMeasurementMergeResult)?.time,
            latestCgmMeasurementId = (this as? SuccessfulCgmMeasurementMergeResult)?.latestCgmMeasurementId?.value,
        )
        is CgmCalibrationMergeResult -> CgmCalibrationMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulCgmCalibrationMergeResult,
            time = (this as? SuccessfulCgmCalibrationMergeResult)?.time,
            latestCgmCalibrationId = (this as? SuccessfulCgmCalibrationMergeResult)?.latestCgmCalibrationId?.value,
        )
        is HealthDataMergeResult -> HealthDataMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulHealthDataMergeResult,
        )
        is SuccessfulBasalDeliveryMergeResult, is FailureBasalDeliveryMergeResult -> BasalDeliveryMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulBasalDeliveryMergeResult,
        )
        is SuccessfulBasalEventMergeResult, is FailureBasalEventMergeResult -> BasalEventMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulBasalEventMergeResult,
        )
        is SuccessfulBasalInjectionMergeResult, is FailureBasalInjectionMergeResult -> BasalInjectionMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulBasalInjectionMergeResult,
        )
        is SuccessfulIncompleteInjectionMergeResult, is FailureIncompleteInjectionMergeResult -> IncompleteInjectionMergeResultEntity(
            syncId = syncId,
            sourceType = type,
            deviceId = device.id.value,
            deviceName = device.name,
            devicePairingTime = device.pairingDateTime,
            successful = this is SuccessfulIncompleteInjectionMergeResult,
        )
        else -> throw IllegalArgumentException("Cannot convert MergeResult ${this::class.simpleName} to entity for syncId: $syncId")
    }
}

/**
 * Converts a MergeResultEntity from storage to a MergeResult.
 */
fun MergeResultEntity.toMergeResult(): MergeResult {
    // This when has no else yet compiles as an expression, so its branches cover every subtype of
    // MergeResultEntity; a new entity kind needs a new branch here. The stored unhandled flags are
    // never read; restored Successful results expose the same facts through the extension
    // properties below, recomputed from the restored times.
    return when (this) {
        is BolusMergeResultEntity -> {
            // Only the stored successful flag chooses between the two classes, whatever the detail
            // columns hold.
            if (successful) {
                // The range is restored only when newTrustworthyTime was stored, so the example
                // above comes back as a range with lastTrustworthyTime null and newTrustworthyTime
                // N.
                SuccessfulBolusMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                    bolusAdviceResetTime = bolusAdviceResetTime,
                    untrustworthyRange = untrustworthyRangeOrNull(),
                )
            } else {
                // Failure results take only the source type and device, so any stored detail
                // columns are dropped on this path.
                FailureBolusMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                )
            }
        }
        is PenInsulinMergeResultEntity -> {
            if (successful) {
                // Pen results carry no untrustworthy range, so the advice reset time is the only
                // detail restored.
                SuccessfulPenInjectionMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                    bolusAdviceResetTime = bolusAdviceResetTime,
                )
            } else {
                FailurePenInjectionMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                )
            }
        }
        is CgmMeasurementMergeResultEntity -> {
            if (successful) {
                // The raw id is wrapped back into CgmMeasurementId only when the column holds a
                // value; a null column stays null.
                SuccessfulCgmMeasurementMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                    time = time,
                    latestCgmMeasurementId = latestCgmMeasurementId?.let { CgmMeasurementId(it) },
                )
            } else {
                FailureCgmMeasurementMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                )
            }
        }
        is CgmCalibrationMergeResultEntity -> {
            if (successful) {
                // As for measurements, a missing calibration id stays null instead of being
                // wrapped.
                SuccessfulCgmCalibrationMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                    time = time,
                    latestCgmCalibrationId = latestCgmCalibrationId?.let { CgmCalibrationId(it) },
                )
            } else {
                FailureCgmCalibrationMergeResult(
                    sourceType,
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                )
            }
        }
        is HealthDataMergeResultEntity -> {
            if (successful) {
                // No sourceType is passed for health data results, so the stored sourceType column
                // is not used when rebuilding them.
                SuccessfulHealthDataMergeResult(
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                )
            } else {
                FailureHealthDataMergeResult(
                    device = SyncableDevice(
                        id = DeviceId(deviceId),
                        name = deviceName,
                        pairingDateTime = devicePairingTime,
                    ),
                )
            }
        }
        is BasalDeliveryMergeResultEntity -> {
            // One device serves whichever of the two results is built; these kinds store nothing
            // beyond success and the device.
            val device = SyncableDevice(id = DeviceId(deviceId), name = deviceName, pairingDateTime = devicePairingTime)
            if (successful) SuccessfulBasalDeliveryMergeResult(sourceType, device) else FailureBasalDeliveryMergeResult(sourceType, device)
        }
        is BasalEventMergeResultEntity -> {
            val device = SyncableDevice(id = DeviceId(deviceId), name = deviceName, pairingDateTime = devicePairingTime)
            if (successful) SuccessfulBasalEventMergeResult(sourceType, device) else FailureBasalEventMergeResult(sourceType, device)
        }
        is BasalInjectionMergeResultEntity -> {
            val device = SyncableDevice(id = DeviceId(deviceId), name = deviceName, pairingDateTime = devicePairingTime)
            if (successful) SuccessfulBasalInjectionMergeResult(sourceType, device) else FailureBasalInjectionMergeResult(sourceType, device)
        }
        is IncompleteInjectionMergeResultEntity -> {
            val device = SyncableDevice(id = DeviceId(deviceId), name = deviceName, pairingDateTime = devicePairingTime)
            if (successful) SuccessfulIncompleteInjectionMergeResult(sourceType, device) else FailureIncompleteInjectionMergeResult(sourceType, device)
        }
    }
}

/**
 * Returns null whenever newTrustworthyTime is null, even if lastTrustworthyTime was stored;
 * otherwise both times go into the range, and lastTrustworthyTime may still be null.
 */
fun BolusMergeResultEntity.untrustworthyRangeOrNull(): BolusMergeUntrustworthyRange? {
    // The property is copied into a local val so the null check below smart-casts it to non-null
    // for the constructor; a smart cast on the property read itself is not guaranteed.
    val newTrustworthyTime: OffsetDateTime? = this.newTrustworthyTime
    return if (newTrustworthyTime != null) {
        BolusMergeUntrustworthyRange(
            lastTrustworthyTime = lastTrustworthyTime,
            newTrustworthyTime = newTrustworthyTime,
        )
    } else {
        null
    }
}

/**
 * True whenever a reset time is present; toEntity stores this as unhandledBolusAdviceResetTime.
 */
val SuccessfulBolusMergeResult.hasAdviceResetTimeIssue: Boolean
    get() = this.bolusAdviceResetTime != null

/**
 * This is true only when the range has a lastTrustworthyTime, and toEntity stores it as
 * unhandledUntrustworthyRange. A range with only newTrustworthyTime gives false, and so does no
 * range at all, yet toEntity still stores that newTrustworthyTime.
 */
val SuccessfulBolusMergeResult.hasUntrustworthyRangeIssue: Boolean
    get() = this.untrustworthyRange?.lastTrustworthyTime != null

/**
 * Same rule as the bolus property, applied to pen results and stored as their
 * unhandledBolusAdviceResetTime.
 */
val SuccessfulPenInjectionMergeResult.hasAdviceResetTimeIssue: Boolean
    get() = this.bolusAdviceResetTime != null
