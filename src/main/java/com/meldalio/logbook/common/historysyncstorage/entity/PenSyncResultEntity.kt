/*
 * Records one pen sync result for a provider as a SyncResultEntity and adds a nullable failure
 * message.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import java.time.OffsetDateTime

/**
 * Only id has a default, so each other field must be passed.
 */
data class PenSyncResultEntity(
    override val id: Long = NEXT_AUTOINCREMENT_ID,
    override val syncId: Long,
    override val providerId: String,
    override val providerName: String,
    override val lastSuccessfulSync: OffsetDateTime?,
    override val successful: Boolean,
    val failMessage: String?,
) : SyncResultEntity()
