/*
 * Represents a failed health data provider sync as a SyncResult.Failure tagged
 * HealthDataSyncResult; its source type is fixed, and the internal constructor keeps creation
 * within this module.
 */
package com.meldalio.logbook.common.historysync

import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult
import java.time.OffsetDateTime

data class FailureHealthDataSyncResult internal constructor(
    override val id: String,
    override val name: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    val message: String?,
) : SyncResult.Failure(),
    HealthDataSyncResult {

    override val type = SourceType.HEALTH_DATA_PROVIDER
}
