/*
 * Success result for a sync against the backend, carrying its id, name and optional last
 * successful sync time, with the source type always BACKEND.
 */
package com.meldalio.logbook.common.historysync

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult

import java.time.OffsetDateTime

data class SuccessfulBackendSyncResult(
    override val id: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val name: String,
) : SyncResult.Success(),
    BackendSyncResult {
    override val type: SourceType = SourceType.BACKEND
}
