/*
 * Describes a successful pen sync, keeping the pen's id, name and last successful sync time.
 */
package com.meldalio.historysync.pen

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult

import java.time.OffsetDateTime

data class SuccessfulPenSyncResult(
    override val id: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val name: String
) : SyncResult.Success(), PenSyncResult {
    /**
     * Fixed to PEN, as in the failure result, so callers never pass it.
     */
    override val type: SourceType = SourceType.PEN
}
