/*
 * Failed pump sync result: a SyncResult.Failure tagged as PumpSyncResult, with source type fixed
 * to PUMP, an optional message and a reason defaulting to UNKNOWN.
 */
package com.meldalio.historysync.pump

import com.meldalio.historysync.FailureReason
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult

import java.time.OffsetDateTime

data class FailurePumpSyncResult(
    override val id: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val name: String,
    val message: String?,
    val reason: FailureReason = FailureReason.UNKNOWN
) : SyncResult.Failure(),
   PumpSyncResult {
    override val type = SourceType.PUMP
}
