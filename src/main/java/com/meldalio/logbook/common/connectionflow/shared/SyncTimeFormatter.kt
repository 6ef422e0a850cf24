/*
 * Formats an optional last sync time with an optional prefix into a string; notSyncedText must
 * always be given.
 */
package com.meldalio.logbook.common.connectionflow.shared

import java.time.OffsetDateTime

interface SyncTimeFormatter {
    fun formatSyncTime(
        notSyncedText: String,
        lastSyncTime: OffsetDateTime? = null,
        syncTimePrefix: String? = null,
    ): String
}
