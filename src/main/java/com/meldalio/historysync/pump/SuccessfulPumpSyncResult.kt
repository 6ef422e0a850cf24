/*
 * A SyncResult.Success tagged as PumpSyncResult, carrying id, name and last successful sync time;
 * source type is always PUMP.
 */
package com.meldalio.historysync.pump

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult

import java.time.OffsetDateTime

data class SuccessfulPumpSyncResult(
    override val id: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val name: String
) : SyncResult.Success(), PumpSyncResult {
    override val type: SourceType = SourceType.PUMP
}
