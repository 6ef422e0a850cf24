/*
 * Reads last sync times from SharedPreferences and picks the preference key by the service's
 * source.
 */
package com.meldalio.logbook.dataimport.connectedservices.view

import android.content.SharedPreferences

import com.meldalio.logbook.dataimport.connectedservices.ConnectedService
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceSource
import com.meldalio.logbook.dataimport.connectedservices.googlefit.GoogleFitService

class ConnectedServiceSyncTimeProviderImpl(private val sharedPreferences: SharedPreferences) : ConnectedServiceSyncTimeProvider {

    override fun getLastSyncTime(service: ConnectedService): Long? {
        // Only BACKEND and GOOGLE_FIT are mapped; any other source throws
        // IllegalArgumentException.
        return when (service.source) {
            ConnectedServiceSource.BACKEND -> getLastSyncTimeForPreference("PREF_SENSORMEASUREMENTS_LAST_SYNC")
            ConnectedServiceSource.GOOGLE_FIT -> getLastSyncTimeForPreference(GoogleFitService.PREF_KEY_LAST_SYNC_TIME)
            else -> throw IllegalArgumentException("unknown connected service")
        }
    }

    private fun getLastSyncTimeForPreference(key: String): Long? {
        // Long.MIN_VALUE marks an absent value: getLong returns it as the default for a missing
        // key, and it maps to null. A value actually stored as MIN_VALUE would also read as null.
        val noValue = Long.MIN_VALUE
        val result = sharedPreferences.getLong(key, noValue)
        return if (result == noValue) {
            null
        } else {
            result
        }
    }
}
