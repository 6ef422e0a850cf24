/*
 * Stores merge state in secure storage as strings and booleans, using one key per property per
 * device. The id is turned into text and back through the two supplied functions. Times are
 * written and parsed as ISO date-time text, so a time keeps its offset across a save and a load.
 */
package com.meldalio.logbook.common.merge.state

import com.meldalio.historysync.DeviceId
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.StorageException
import com.meldalio.securestorage.getBooleanOrDefault
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setBoolean
import com.meldalio.securestorage.setString
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class SecureMergeStateStorage<IdType>(
    private val storage: SecureStorage,
    private val idToString: (IdType) -> String,
    private val stringToId: (String) -> IdType,
) : MergeStateStorage<IdType> {

    companion object {
        const val LAST_PROCESSED_ID_KEY = "lastProcessedEventId"
        const val LAST_PROCESSED_DATETIME_KEY = "lastProcessedEventDateTime"
        const val PERSISTENCE_IN_PROGRESS_KEY = "persistenceInProgress"
        const val FIRST_RUNTIME_DATETIME_KEY = "firstRunTime"
        private val dateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    }

    @Throws(StorageException::class)
    override fun clear(deviceId: DeviceId) {
        // Deletes the four per-device keys in order; a StorageException from deleteKey ends the
        // loop and leaves the remaining keys in place.
        listOf(
            LAST_PROCESSED_ID_KEY,
            LAST_PROCESSED_DATETIME_KEY,
            PERSISTENCE_IN_PROGRESS_KEY,
            FIRST_RUNTIME_DATETIME_KEY,
        ).map { devicePropertyKey(it, deviceId) }
            .forEach { storage.deleteKey(it) }
    }

    /**
     * Returns null when the key is absent; a stored value that is not ISO date-time text makes
     * parse throw.
     */
    override fun getFirstRunTime(deviceId: DeviceId): OffsetDateTime? =
        storage.getStringOrNull(devicePropertyKey(FIRST_RUNTIME_DATETIME_KEY, deviceId))?.let {
            OffsetDateTime.parse(it, dateTimeFormatter)
        }

    /**
     * Reads false when no flag was stored.
     */
    override fun isPersistenceInProgress(deviceId: DeviceId): Boolean =
        storage.getBooleanOrDefault(
            devicePropertyKey(PERSISTENCE_IN_PROGRESS_KEY, deviceId),
            false
        )

    override fun loadState(deviceId: DeviceId): MergeState<IdType>? {
        val id = storage.getStringOrNull(devicePropertyKey(LAST_PROCESSED_ID_KEY, deviceId))
        val time = storage.getStringOrNull(devicePropertyKey(LAST_PROCESSED_DATETIME_KEY, deviceId))
            ?.let { OffsetDateTime.parse(it, dateTimeFormatter) }
        // State is rebuilt only when both the id and the time are present, so a half-written pair
        // reads as no state.
        return if (id == null || time == null) {
            null
        } else {
            MergeState(stringToId(id), time)
        }
    }

    /**
     * Writes the id and the time as two separate keys; loadState needs both of them.
     */
    override fun saveState(deviceId: DeviceId, mergeState: MergeState<IdType>) {
        storage.setString(devicePropertyKey(LAST_PROCESSED_ID_KEY, deviceId), idToString(mergeState.lastProcessedId))
        storage.setString(
            devicePropertyKey(LAST_PROCESSED_DATETIME_KEY, deviceId),
            dateTimeFormatter.format(mergeState.lastProcessedDateTime)
        )
    }

    override fun setFirstRunTime(deviceId: DeviceId, firstRunTime: OffsetDateTime) {
        storage.setString(
            devicePropertyKey(FIRST_RUNTIME_DATETIME_KEY, deviceId),
            dateTimeFormatter.format(firstRunTime)
        )
    }

    override fun setPersistenceInProgress(deviceId: DeviceId, isPersistenceInProgress: Boolean) =
        storage.setBoolean(devicePropertyKey(PERSISTENCE_IN_PROGRESS_KEY, deviceId), isPersistenceInProgress)

    /**
     * Prefixes the property with the device value, so device "abc" and firstRunTime give
     * "abc_firstRunTime", keeping each device's values apart.
     */
    fun devicePropertyKey(
        propertyKey: String,
        deviceId: DeviceId
    ): String = "${deviceId.value}_$propertyKey"
}
