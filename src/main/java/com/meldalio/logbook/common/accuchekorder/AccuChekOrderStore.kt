/*
 * Keeps a list of order records as one JSON string in the injected shared preferences under a
 * single key. Each write replaces the whole stored list, and a read parses it back or gives an
 * empty list when nothing has been stored yet.
 */
package com.meldalio.logbook.common.accuchekorder

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import javax.inject.Inject
import javax.inject.Named

class AccuChekOrderStore @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences
) {

    /**
     * Unknown JSON fields are skipped, so stored entries holding extra properties still map onto
     * the order record class.
     */
    private val objectMapper: ObjectMapper = jacksonObjectMapper().apply {
        configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
            false
        ) // to ignore not needed properties from stored JSON
    }

    fun setOrders(value: List<PersistedAccuChekOrder>) {
        val json = objectMapper.writeValueAsString(value)
        // The KTX edit helper defaults to apply, so the write is queued asynchronously rather than
        // committed on this thread.
        sharedPreferences.edit {
            putString(ORDERED_DEVICES_KEY, json)
        }
    }

    /**
     * A missing key falls through the safe call to an empty list.
     */
    fun getOrders(): List<PersistedAccuChekOrder> {
        return sharedPreferences.getString(
            ORDERED_DEVICES_KEY,
            null
        )?.let { objectMapper.readValue(it) }
            ?: emptyList()
    }

    companion object {
        private const val ORDERED_DEVICES_KEY = "ORDERED_DEVICES"
    }
}
