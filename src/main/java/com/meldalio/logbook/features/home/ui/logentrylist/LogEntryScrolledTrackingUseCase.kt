/*
 * Sends the log-entry-scrolled tracking event at most once per 30-second window. The time of the
 * last sent event is kept in SharedPreferences, so the window carries over between launches.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

import android.content.SharedPreferences
import com.meldalio.logbook.features.home.ui.Track
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

class LogEntryScrolledTrackingUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    companion object {

        private const val KEY_LOG_ENTRY_SCROLL_TRACKED_TIME: String = "KEY_LOG_ENTRY_SCROLL_TRACKED_TIME"
        private const val LOG_ENTRY_SCROLL_TRACKING_TIME_WINDOW: Long = 30_000L // milliseconds

    }

    operator fun invoke() {
        val currentTime = CurrentTime.getNowInstant().toEpochMilli()
        val lastScrollTimeInMills = sharedPreferences.getLong(KEY_LOG_ENTRY_SCROLL_TRACKED_TIME, 0L)
        // With no stored time, the default 0 lets the first call track. After a send at 100000 ms,
        // calls track again only after 130000 ms.
        if (currentTime > lastScrollTimeInMills + LOG_ENTRY_SCROLL_TRACKING_TIME_WINDOW) {
            Track.trackLogEntryScrolled()
            sharedPreferences.edit().apply {
                putLong(KEY_LOG_ENTRY_SCROLL_TRACKED_TIME, currentTime)
                apply()
            }
        }
    }

}
