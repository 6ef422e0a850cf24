package data.source

import java.time.ZonedDateTime

/**
 * The last sync on the [TimeRangeSyncInfo] was incomplete
 * @param [incompleteSyncAt] time when the latest sync happened
 * @param [lastSuccessfulSyncAt] time when the sync was successful before the current incomplete state was reached
 */
data class IncompleteSync(val incompleteSyncAt: ZonedDateTime, val lastSuccessfulSyncAt: ZonedDateTime?) : ObservableMarker
