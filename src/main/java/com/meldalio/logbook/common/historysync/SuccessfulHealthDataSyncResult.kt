/*
 * Success result for a health data provider sync, carrying its id, name and optional last
 * successful sync time, with the source type always HEALTH_DATA_PROVIDER.
 */
package com.meldalio.logbook.common.historysync

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult

import java.time.OffsetDateTime

data class SuccessfulHealthDataSyncResult(
    override val id: String,
    override val name: String,
    override val lastSuccessfulSync: OffsetDateTime?,
) : SyncResult.Success(),
    HealthDataSyncResult {
    override val type: SourceType = SourceType.HEALTH_DATA_PROVIDER
}
