/*
 * Throttles the log-entry-scrolled event. Each call reads the last tracked time from
 * SharedPreferences and calls Track.trackLogEntryScrolled only once the window has passed, then
 * stores the current epoch millis.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.feature.home.ui.Track
import com.meldalio.time.core.CurrentTime

class LogEntryScrolledTrackingUseCase(
    private val sharedPreferences: SharedPreferences,
) {

    operator fun invoke() {
        val now = CurrentTime.nowInstant.toEpochMilli()
        val lastTrackedAt = sharedPreferences.getLong(KEY_LOG_ENTRY_SCROLL_TRACKED_TIME, 0L)
        // With nothing stored, lastTrackedAt is 0, so the first call tracks. For example, with
        // 100_000 stored, a call at 130_000 is skipped and one at 130_001 tracks.
        if (now > lastTrackedAt + LOG_ENTRY_SCROLL_TRACKING_TIME_WINDOW) {
            Track.trackLogEntryScrolled()
            sharedPreferences.edit {
                putLong(KEY_LOG_ENTRY_SCROLL_TRACKED_TIME, now)
            }
        }
    }

    companion object {
        private const val KEY_LOG_ENTRY_SCROLL_TRACKED_TIME = "KEY_LOG_ENTRY_SCROLL_TRACKED_TIME"
        /**
         * Milliseconds, matching the epoch-millis timestamps compared above.
         */
        private const val LOG_ENTRY_SCROLL_TRACKING_TIME_WINDOW = 30_000L
    }
}
