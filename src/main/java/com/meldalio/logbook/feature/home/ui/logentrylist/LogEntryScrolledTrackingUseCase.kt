/*
 * Limits the log-entry-scrolled tracking event to one per 30 seconds by keeping the last send time
 * in shared preferences.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import android.content.SharedPreferences

import androidx.core.content.edit

import com.meldalio.logbook.feature.home.ui.Track
import com.meldalio.time.core.CurrentTime

import javax.inject.Inject
import javax.inject.Named

class LogEntryScrolledTrackingUseCase @Inject constructor(
    @Named("Core")
    private val sharedPreferences: SharedPreferences
) {
    operator fun invoke() {
        val now = CurrentTime.getNowInstant().toEpochMilli()
        // A missing key reads as 0, so the first call tracks; after a send at 1,000 ms, the next
        // fires only once now passes 31,000 ms.
        val lastTrackedTime = sharedPreferences
            .getLong(KEY_LOG_ENTRY_SCROLL_TRACKED_TIME, 0)
        // Track at most once per time window
        if (now > lastTrackedTime + LOG_ENTRY_SCROLL_TRACKING_TIME_WINDOW) {
            Track.trackLogEntryScrolled()
            // The time is saved only on a send, so the window runs from the last send, not the
            // last scroll.
            sharedPreferences.edit {
                putLong(KEY_LOG_ENTRY_SCROLL_TRACKED_TIME, now)
            }
        }
    }

    companion object {
        private const val KEY_LOG_ENTRY_SCROLL_TRACKED_TIME = "KEY_LOG_ENTRY_SCROLL_TRACKED_TIME"

        private const val LOG_ENTRY_SCROLL_TRACKING_TIME_WINDOW = 30_000L
    }
}
