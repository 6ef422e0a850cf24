/*
 * Holds one provider's result within a sync. It overrides SyncResultEntity members and adds
 * failMessage. Both failMessage and lastSuccessfulSync may be null.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import java.time.OffsetDateTime

data class HealthDataSyncResultEntity(

    override val id: Long = 0L,

    override val syncId: Long,
    override val providerId: String,
    override val providerName: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val successful: Boolean,
    val failMessage: String?
) : SyncResultEntity()
