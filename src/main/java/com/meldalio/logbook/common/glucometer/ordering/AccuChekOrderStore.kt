/*
 * Stores the whole list of PersistedAccuChekOrder as one JSON string under a single
 * SharedPreferences key, decoding it on each read and replacing it on each write.
 */
package com.meldalio.logbook.common.glucometer.ordering

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class AccuChekOrderStore(private val sharedPreferences: SharedPreferences) {
    companion object {
        private const val ORDERED_DEVICES_KEY = "ORDERED_DEVICES"
    }

    private val json = Json { configureJson() }

    private fun JsonBuilder.configureJson() {
        // Stored JSON that has fields the class does not declare still decodes instead of failing.
        ignoreUnknownKeys = true
    }

    fun getOrders(): List<PersistedAccuChekOrder> {
        // A missing key gives an empty list, and a malformed string throws from decodeFromString.
        val string = sharedPreferences.getString(ORDERED_DEVICES_KEY, null) ?: return emptyList()
        return json.decodeFromString(ListSerializer(PersistedAccuChekOrder.serializer()), string)
    }

    fun setOrders(value: List<PersistedAccuChekOrder>) {
        val string = json.encodeToString(ListSerializer(PersistedAccuChekOrder.serializer()), value)
        // edit applies asynchronously by default and overwrites the previous list.
        sharedPreferences.edit { putString(ORDERED_DEVICES_KEY, string) }
    }
}
