/*
 * Describes a failed pen sync, keeping the pen's id, name and last successful sync time, plus an
 * optional message.
 */
package com.meldalio.historysync.pen

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult

import java.time.OffsetDateTime

data class FailurePenSyncResult(
    override val id: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val name: String,
    val message: String?,
) : SyncResult.Failure(), PenSyncResult {
    /**
     * Fixed to PEN here, so callers never pass it.
     */
    override val type = SourceType.PEN
}
