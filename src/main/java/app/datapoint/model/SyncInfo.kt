/*
 * Persisted sync progress, with the previous-availability variant flattened into a Short code plus
 * an optional start.
 */
package app.datapoint.model

data class SyncInfo(
    val start: Long,
    val lastSuccessAt: Timestamp?,
    val lastSyncedChangeAt: Timestamp?,
    val lastSyncedChangeIndex: Long,
    val previousDataPointAvailabilityType: Short,
    val previousDataPointAvailabilityStart: Timestamp?,
)
