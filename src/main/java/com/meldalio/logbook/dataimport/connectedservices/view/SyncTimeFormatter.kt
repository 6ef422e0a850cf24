package com.meldalio.logbook.dataimport.connectedservices.view

import android.content.Context
import android.text.format.DateUtils
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService

class SyncTimeFormatter(private val context: Context) {

    /**
     * Builds a human readable string stating the time in relative format since the last client sync.
     * @param syncTimeBackendSeconds The backend sync time in seconds.
     * @param syncTimeClientSeconds The client sync time in seconds.
     */
    fun format(syncTimeBackendSeconds: Long?, syncTimeClientSeconds: Long?)
            : String? {
        // A missing time, or a backend sync later than the client sync, counts as not yet synced.
        return if (syncTimeBackendSeconds == null || syncTimeClientSeconds == null || syncTimeBackendSeconds > syncTimeClientSeconds) {
            context.getString(R.string.backendServiceNotYetSynced)
        } else {
            val current = System.currentTimeMillis()
            // Seconds to milliseconds, e.g. 1500000000 becomes 1500000000000.
            val clientSyncTime = syncTimeClientSeconds * 1000

            // Elapsed time is in milliseconds, so the threshold is compared in milliseconds.
            if (current - clientSyncTime <= ConnectedService.JUST_SYNCED_THRESHOLD) {
                context.getString(R.string.backendServiceLastSyncVeryRecently)
            } else {
                String.format(
                        context.getString(R.string.backendServiceLastSync),
                        DateUtils.getRelativeTimeSpanString(clientSyncTime, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString()
                )
            }
        }
    }
}
