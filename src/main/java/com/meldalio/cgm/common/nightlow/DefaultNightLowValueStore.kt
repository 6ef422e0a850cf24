/*
 * Holds the latest night-low prediction in a StateFlow backed by one secure-storage entry, so a
 * successful value outlives restarts until it expires. Construction reads and decodes the stored
 * JSON: an unexpired value becomes Success, and anything else becomes an Error wrapping
 * NotRequestedException. setNightLowPrediction runs under a mutex, persists only Success values,
 * deletes the entry on null, and then emits to the flow.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.storage.SecureStorageWriter
import com.meldalio.cgm.common.storage.SecureStorageWriterManager
import com.meldalio.monitoring.log.Log
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class DefaultNightLowValueStore(
    private val secureStorageRepository: SecureStorageRepository,
    storageWriterManager: SecureStorageWriterManager
) : SecureStorageWriter(storageWriterManager), NightLowValueStore {

    /**
     * This is a getter, so every access calls getOrCreate anew instead of keeping one storage
     * instance across clearStorage.
     */
    private val storage get() = secureStorageRepository.getOrCreate(STORAGE_UUID)
    private val mutex = Mutex()
    /**
     * Initialised synchronously, so constructing the store performs a storage read and a JSON
     * decode.
     */
    private val stateFlow = MutableStateFlow(initStateValue())

    override val nightLowPrediction: StateFlow<NightLowPrediction> = stateFlow

    override fun clearStorage() {
        try {
            // Only the persisted entry is removed; the state flow keeps emitting its current
            // value.
            secureStorageRepository.delete(STORAGE_UUID)
        } catch (e: StorageException) {
            Log.e(TAG, "Error deleting storage with uuid: $STORAGE_UUID, ${e.message}")
        }
    }

    override suspend fun setNightLowPrediction(prediction: NightLowPrediction?) {
        mutex.withLock {
            if (prediction == null) {
                storage.deleteKey(KEY_NIGHT_LOW_VALUE)
                stateFlow.emit(NightLowPrediction.Error(NotRequestedException()))
            } else {
                // An Error is emitted but not persisted, so any earlier stored Success remains and
                // is read back on the next construction if it has not expired.
                if (prediction is NightLowPrediction.Success) {
                    storage.setString(
                        key = KEY_NIGHT_LOW_VALUE,
                        value = Json.encodeToString(NightLowValue.serializer(), prediction.value),
                    )
                }
                stateFlow.emit(prediction)
            }
        }
    }

    private fun initStateValue() =
        readNightLowValue()
            ?.takeIf { !it.isExpired() }
            ?.let { NightLowPrediction.Success(it) }
            ?: NightLowPrediction.Error(NotRequestedException())

    private fun readNightLowValue(): NightLowValue? = try {
        storage.getStringOrNull(KEY_NIGHT_LOW_VALUE)
            ?.let { Json.decodeFromString(NightLowValue.serializer(), it) }
    } catch (_: SerializationException) {
        // A corrupt entry is deleted so later reads do not fail on it again; returning null makes
        // init fall back to the Error state.
        storage.deleteKey(KEY_NIGHT_LOW_VALUE)
        null
    }

    companion object {
        internal val STORAGE_UUID: UUID = UUID.fromString("ce6d1eec-2d71-4de2-9ad6-1743e9cbb3b6")
        const val KEY_NIGHT_LOW_VALUE = "NIGHT_LOW_VALUE"
        const val TAG = "DefaultNightLowValueStore"
    }
}
