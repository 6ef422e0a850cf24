/*
 * Persists per-device bolus merge progress in SecureStorage: the last processed event id and its
 * time, plus a persistence-in-progress flag. Each value is stored under a key prefixed with the
 * device id. loadState rebuilds a BolusMergeState from the id and time written by saveState. The
 * flag is read and written on its own.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.getBooleanOrDefault
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setBoolean
import com.meldalio.securestorage.setString
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class SecureBolusMergeStateStorage (
    private val storage: SecureStorage,
) : BolusMergeStateStorage {

    /**
     * The same formatter writes and parses the time, so the stored offset round-trips.
     */
    private val dateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME // e.g. "2007-12-03T10:15:30+01:00"

    override fun saveState(deviceId: DeviceId, bolusMergeState: BolusMergeState) {
        // The two values are written separately. loadState returns a state only when both are
        // present.
        storage.setString(devicePropertyKey(LAST_PROCESSED_EVENT_ID_KEY, deviceId), bolusMergeState.lastProcessedEventId.value)
        storage.setString(
            devicePropertyKey(LAST_PROCESSED_EVENT_DATETIME_KEY, deviceId),
            dateTimeFormatter.format(bolusMergeState.lastProcessedEventDateTime)
        )
    }

    override fun loadState(deviceId: DeviceId): BolusMergeState? {
        val eventId = storage.getStringOrNull(devicePropertyKey(LAST_PROCESSED_EVENT_ID_KEY, deviceId))
        val eventDateTime = storage.getStringOrNull(devicePropertyKey(LAST_PROCESSED_EVENT_DATETIME_KEY, deviceId))
            ?.let { OffsetDateTime.parse(it, dateTimeFormatter) }

        // A missing id or time means no usable state, so the caller gets null rather than a
        // partial state.
        return if (eventId == null || eventDateTime == null) {
            null
        } else {
            BolusMergeState(
                lastProcessedEventId = HistoryEventId(eventId),
                lastProcessedEventDateTime = eventDateTime
            )
        }
    }

    override fun setPersistenceInProgress(deviceId: DeviceId, isPersistenceInProgress: Boolean) {
        storage.setBoolean(devicePropertyKey(PERSISTENCE_IN_PROGRESS_KEY, deviceId), isPersistenceInProgress)
    }

    override fun isPersistenceInProgress(deviceId: DeviceId): Boolean {
        // An unset flag reads as false, so a device with no stored flag counts as not persisting.
        return storage.getBooleanOrDefault(devicePropertyKey(PERSISTENCE_IN_PROGRESS_KEY, deviceId), false)
    }

    /*
     For storing properties with a common key used across various device ids
     */
    internal fun devicePropertyKey(propertyKey: String, deviceId: DeviceId) = "${deviceId.value}_${propertyKey}"

    /**
     * Example: a device id value "abc" with LAST_PROCESSED_EVENT_ID_KEY gives the storage key
     * "abc_lastProcessedEventId".
     */
    companion object {
        const val LAST_PROCESSED_EVENT_ID_KEY = "lastProcessedEventId"
        const val LAST_PROCESSED_EVENT_DATETIME_KEY = "lastProcessedEventDateTime"
        const val PERSISTENCE_IN_PROGRESS_KEY = "persistenceInProgress"
    }
}
