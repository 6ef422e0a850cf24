/*
 * Persists the latest night low forecast as JSON in a secure storage area and mirrors it in a
 * state flow. At construction the stored value is read once, and a missing, unreadable, expired or
 * non-success value starts the flow as a NOT_REQUESTED error instead. Each write holds a mutex,
 * updates storage first and then emits to the flow. A null write deletes the stored entry.
 */
package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastValueStore
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.util.UUID

class DefaultNightLowForecastValueStore(secureStorageRepository: SecureStorageRepository) : NightLowForecastValueStore {

    private val storage: SecureStorage = secureStorageRepository.getOrCreate(STORAGE_UUID)

    private val mutex = Mutex()
    /**
     * Declared after storage because property initializers run in declaration order. Moving it
     * above the storage field would make initStateValue read a storage field that is not yet set.
     */
    private val stateFlow: MutableStateFlow<NightLowForecast> = MutableStateFlow(initStateValue())

    override val nightLowForecast: StateFlow<NightLowForecast> = stateFlow

    override suspend fun setNightLowForecast(nightLowForecast: NightLowForecast?) {
        // The lock stops concurrent writers from interleaving, so the stored JSON and the emitted
        // value always come from the same call.
        mutex.withLock {
            if (nightLowForecast == null) {
                storage.deleteKey(KEY_NIGHT_LOW_FORECAST)
                stateFlow.emit(NightLowForecast.Error(NotAvailableReason.NOT_REQUESTED))
                return
            } else {
                storage.setString(KEY_NIGHT_LOW_FORECAST, Json.encodeToString(NightLowForecast.serializer(), nightLowForecast))
                stateFlow.emit(nightLowForecast)
            }
        }
    }

    private fun readNightLowForecast(): NightLowForecast? {
        return try {
            val storedNightLowForecast = storage.getStringOrNull(KEY_NIGHT_LOW_FORECAST)
            storedNightLowForecast?.let { Json.decodeFromString(NightLowForecast.serializer(), it) }
        } catch (e: SerializationException) {
            storage.deleteKey(KEY_NIGHT_LOW_FORECAST)
            null
        }
    }

    private fun initStateValue(): NightLowForecast {
        val nightLowForecast = readNightLowForecast()
        return when {
            // isExpired is true for every non-Success value, so a stored error also resets to
            // NOT_REQUESTED at startup.
            nightLowForecast == null || nightLowForecast.isExpired() -> NightLowForecast.Error(NotAvailableReason.NOT_REQUESTED)
            else -> nightLowForecast
        }
    }

    companion object {
        /**
         * Identifies the secure storage area opened for this store.
         */
        internal val STORAGE_UUID: UUID = UUID.fromString("ce6d1eec-2d71-4de2-9ad6-1743e9cbb3b6")
        const val KEY_NIGHT_LOW_FORECAST = "NIGHT_LOW_FORECAST"
    }
}
