/*
 * Stores the pro subscription list as one JSON string under a single SharedPreferences key and
 * exposes it as a Flow. Each collector first gets the currently stored list, then a freshly
 * decoded list whenever that key is reported changed, so writes made through setProSubscriptions
 * or clear reach collectors through the change listener. A missing entry or one that fails to
 * decode reads as an empty list.
 */
package com.meldalio.logbook.feature.pro.state

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.pro.ProSubscription
import com.meldalio.monitoring.log.Log
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.channels.awaitClose
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SharedPreferencesProSubscriptionStorage(
    private val sharedPreferences: SharedPreferences,
) : ProSubscriptionStorage {

    /**
     * Each collector registers its own listener, and awaitClose unregisters it when collection
     * stops. The suspended awaitClose keeps the listener reachable, which matters because
     * SharedPreferences does not keep strong references to its listeners.
     */
    override val subscriptions: Flow<List<ProSubscription>> = callbackFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == PREF_PRO_SUBSCRIPTIONS) {
                    trySend(loadSubscriptions())
                }
            }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.onStart {
        // Emits the stored list up front so collectors don't wait for the next change.
        emit(loadSubscriptions())
    }

    private val json = Json {
        // Lets stored entries with fields that ProSubscription lacks still decode.
        ignoreUnknownKeys = true
        isLenient = true
    }

    private fun loadSubscriptions(): List<ProSubscription> {
        // Null from an absent key or from a failed decode falls through to emptyList.
        return sharedPreferences.getString(PREF_PRO_SUBSCRIPTIONS, null)?.let {
            try {
                json.decodeFromString(ListSerializer(ProSubscription.serializer()), it)
            } catch (e: SerializationException) {
                Log.e(TAG, "Unable to load pro sources.", e)
                null
            }
        } ?: emptyList()
    }

    override fun clear() {
        // Writes an empty JSON array rather than removing the key, so listeners still see a
        // change.
        setProSubscriptions(emptyList())
    }

    override fun setProSubscriptions(proSubscriptions: List<ProSubscription>) {
        // Latest expiry first, with a null extendedTo treated as Instant.MAX so it sorts to the
        // top; for example, March, null and January become null, March, January.
        val sorted = proSubscriptions.sortedByDescending { it.extendedTo ?: Instant.MAX }
        try {
            // The edit helper applies asynchronously by default, so a read right after this call
            // may still see the old value.
            sharedPreferences.edit {
                putString(
                    PREF_PRO_SUBSCRIPTIONS,
                    json.encodeToString(ListSerializer(ProSubscription.serializer()), sorted),
                )
            }
        } catch (e: SerializationException) {
            Log.e(TAG, "Unable to persist pro sources.", e)
        }
    }

    companion object {
        private const val TAG: String = "DefaultProStore"

        /**
         * Public so other code can use the same key.
         */
        const val PREF_PRO_SUBSCRIPTIONS = "PREF_PRO_SUBSCRIPTIONS"
    }
}
