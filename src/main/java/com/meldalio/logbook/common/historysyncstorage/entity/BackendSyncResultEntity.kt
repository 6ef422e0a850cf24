/*
 * Stores one row per backend provider for a sync, recording whether it succeeded, the time of its
 * last successful sync and an optional failure message.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.OffsetDateTime

@Entity(tableName = "backend_sync_result")
data class BackendSyncResultEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    override val syncId: Long,

    override val providerId: String,
    override val providerName: String,

    override val lastSuccessfulSync: OffsetDateTime?,
    override val successful: Boolean,
    val failMessage: String?
) : SyncResultEntity()
