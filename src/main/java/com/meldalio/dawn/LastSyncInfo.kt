package com.meldalio.dawn

import java.time.ZonedDateTime

/**
 * IncompleteSync keeps the last successful sync time separately; it is null when no sync has ever
 * succeeded.
 */
sealed interface LastSyncInfo {
    /**
     * No successful sync has happened yet.
     */
    data object Never : LastSyncInfo

    /**
     * Indicates an incomplete sync. It also indicates when the last successful sync happened, if
     * there was already any.
     */
    data class IncompleteSync(
        val incompleteSyncAt: ZonedDateTime,
        val lastSuccessfulSyncAt: ZonedDateTime?,
    ) : LastSyncInfo

    /**
     * Contains the moment the service was synced successfully for the last time.
     */
    data class Synced(val lastSuccessfulSyncAt: ZonedDateTime) : LastSyncInfo
}
