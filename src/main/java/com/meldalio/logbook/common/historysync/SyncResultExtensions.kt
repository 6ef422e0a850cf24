/*
 * Converts history-sync results to storage entities and back, with one mapping for each provider
 * kind: pump, pen, backend and health data. toEntity flattens a result into a row tagged with the
 * given syncId, turning the success or failure subtype into a boolean plus an optional failure
 * message. toSyncResult uses that boolean to rebuild the matching successful or failed subtype.
 * Only pump rows keep a failure reason, and a failed pump row read back without one gets
 * FailureReason.UNKNOWN.
 */
package com.meldalio.logbook.common.historysync

import com.meldalio.historysync.FailureReason
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.pen.FailurePenSyncResult
import com.meldalio.historysync.pen.PenSyncResult
import com.meldalio.historysync.pen.SuccessfulPenSyncResult
import com.meldalio.historysync.pump.FailurePumpSyncResult
import com.meldalio.historysync.pump.PumpSyncResult
import com.meldalio.historysync.pump.SuccessfulPumpSyncResult
import com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.SyncResultEntity

/**
 * Picks the entity kind from the result's provider type, checked in the order shown. failMessage
 * and failReason are read only through a safe cast to the failure subtype, so a successful result
 * stores null for both. A result of any other kind throws IllegalArgumentException naming its
 * class and the syncId.
 */
fun SyncResult.toEntity(syncId: Long): SyncResultEntity {
    return when (this) {
        is PumpSyncResult -> PumpSyncResultEntity(
            syncId = syncId,
            providerId = id,
            providerName = name,
            lastSuccessfulSync = lastSuccessfulSync,
            successful = this is SyncResult.Success,
            failMessage = (this as? FailurePumpSyncResult)?.message,
            failReason = (this as? FailurePumpSyncResult)?.reason,
        )

        is PenSyncResult -> PenSyncResultEntity(
            syncId = syncId,
            providerId = id,
            providerName = name,
            lastSuccessfulSync = lastSuccessfulSync,
            successful = this is SyncResult.Success,
            failMessage = (this as? FailurePenSyncResult)?.message,
        )

        is BackendSyncResult -> BackendSyncResultEntity(
            syncId = syncId,
            providerId = id,
            providerName = name,
            lastSuccessfulSync = lastSuccessfulSync,
            successful = this is SyncResult.Success,
            failMessage = (this as? FailureBackendSyncResult)?.message,
        )

        is HealthDataSyncResult -> HealthDataSyncResultEntity(
            syncId = syncId,
            providerId = id,
            providerName = name,
            lastSuccessfulSync = lastSuccessfulSync,
            successful = this is SyncResult.Success,
            failMessage = (this as? FailureHealthDataSyncResult)?.message,
        )

        else -> throw IllegalArgumentException(
            "Cannot convert SyncResult ${this::class.simpleName} to entity for syncId: $syncId"
        )
    }
}

/**
 * The when has no else branch, so these four entity kinds must cover every SyncResultEntity for
 * this to compile. Only the stored successful flag decides which subtype is built, and the row's
 * syncId is not carried into the result.
 */
fun SyncResultEntity.toSyncResult(): SyncResult {
    return when (this) {
        is PumpSyncResultEntity -> if (successful) {
            SuccessfulPumpSyncResult(
                id = providerId,
                lastSuccessfulSync = lastSuccessfulSync,
                name = providerName,
            )
        } else {
            // A failed pump row whose failReason column is null is rebuilt with
            // FailureReason.UNKNOWN, so this branch always gives the result a reason.
            FailurePumpSyncResult(
                id = providerId,
                lastSuccessfulSync = lastSuccessfulSync,
                name = providerName,
                message = failMessage,
                reason = failReason ?: FailureReason.UNKNOWN,
            )
        }

        is PenSyncResultEntity -> if (successful) {
            SuccessfulPenSyncResult(
                id = providerId,
                lastSuccessfulSync = lastSuccessfulSync,
                name = providerName,
            )
        } else {
            FailurePenSyncResult(
                id = providerId,
                lastSuccessfulSync = lastSuccessfulSync,
                name = providerName,
                message = failMessage,
            )
        }

        is BackendSyncResultEntity -> if (successful) {
            SuccessfulBackendSyncResult(
                id = providerId,
                lastSuccessfulSync = lastSuccessfulSync,
                name = providerName,
            )
        } else {
            FailureBackendSyncResult(
                id = providerId,
                lastSuccessfulSync = lastSuccessfulSync,
                name = providerName,
                message = failMessage,
            )
        }

        is HealthDataSyncResultEntity -> if (successful) {
            SuccessfulHealthDataSyncResult(
                id = providerId,
                name = providerName,
                lastSuccessfulSync = lastSuccessfulSync,
            )
        } else {
            FailureHealthDataSyncResult(
                id = providerId,
                name = providerName,
                lastSuccessfulSync = lastSuccessfulSync,
                message = failMessage,
            )
        }
    }
}
