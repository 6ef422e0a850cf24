/*
 * Sealed base for sync result records, so its subclasses must sit in this package and module and
 * share id, sync, provider and success fields.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import java.time.OffsetDateTime

sealed class SyncResultEntity {
    abstract val id: Long
    abstract val syncId: Long

    abstract val providerId: String
    abstract val providerName: String
    abstract val lastSuccessfulSync: OffsetDateTime?
    abstract val successful: Boolean

    companion object {
        /**
         * Default id of zero that PenSyncResultEntity and PumpSyncResultEntity take when no id is
         * passed.
         */
        const val NEXT_AUTOINCREMENT_ID = 0L
    }
}
