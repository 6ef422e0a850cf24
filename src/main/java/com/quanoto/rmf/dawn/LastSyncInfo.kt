package com.quanoto.rmf.dawn

import java.time.ZonedDateTime

/**
 * State of the most recent sync; the interface is sealed, so a when over it can be exhaustive.
 */
public sealed interface LastSyncInfo {

    /**
     * The last sync did not complete.
     *
     * @property incompleteSyncAt The time-stamp of the last sync.
     *
     * @property lastSuccessfulSyncAt The time-stamp of the last successful sync.
     * This is null if there is no successful sync yet.
     */
    public data class IncompleteSync(
        val incompleteSyncAt: ZonedDateTime,
        val lastSuccessfulSyncAt: ZonedDateTime?,
    ) : LastSyncInfo

    /**
     * The last sync completed, and lastSuccessfulSyncAt is its time-stamp.
     */
    public data class Synced(val lastSuccessfulSyncAt: ZonedDateTime) : LastSyncInfo

    /**
     * This Dawn instance has never synced before.
     */
    public data object Never : LastSyncInfo
}
