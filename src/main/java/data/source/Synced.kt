package data.source

import java.time.ZonedDateTime

/**
 * The time range was successfully synced to the backend at [lastSuccessfulSyncAt]
 */
data class Synced(val lastSuccessfulSyncAt: ZonedDateTime) : ObservableMarker
