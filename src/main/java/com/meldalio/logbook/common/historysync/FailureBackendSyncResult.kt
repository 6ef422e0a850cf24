/*
 * Represents a failed backend sync as a SyncResult.Failure tagged BackendSyncResult, with its
 * source type fixed to BACKEND; the internal constructor keeps creation within this module.
 */
package com.meldalio.logbook.common.historysync

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult
import java.time.OffsetDateTime

data class FailureBackendSyncResult internal constructor(
    override val id: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val name: String,
    val message: String?,
) : SyncResult.Failure(),
    BackendSyncResult {

    override val type = SourceType.BACKEND
}
