/*
 * Stores the ignored-suggestion count and the last ignore time under two keys in the injected
 * "Core" shared preferences. When the keys are missing, they read back as 0 and epoch millisecond
 * 0.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.store

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import javax.inject.Inject
import javax.inject.Named

class SharedPreferencesIgnoredBatteryOptimizationSuggestionStore @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences
) : IgnoredBatteryOptimizationSuggestionStore {

    override fun addIgnoredSuggestion() {
        sharedPreferences.edit {
            // The count is read and written back one higher in the same edit, together with the
            // current time in epoch milliseconds; for example, a stored 2 becomes 3.
            putInt(IGNORED_SUGGESTIONS_COUNT, getIgnoredSuggestionsCount() + 1)
            putLong(LAST_IGNORED_SUGGESTION_MILLIS, CurrentTime.nowInstant.toEpochMilli())
        }
    }

    override fun getIgnoredSuggestionsCount(): Int =
        sharedPreferences.getInt(IGNORED_SUGGESTIONS_COUNT, 0)

    /**
     * A missing key reads as 0, which gives Instant.EPOCH.
     */
    override fun getLastIgnoredSuggestionInstant(): Instant =
        Instant.ofEpochMilli(sharedPreferences.getLong(LAST_IGNORED_SUGGESTION_MILLIS, 0L))

    override fun clear() {
        sharedPreferences.edit {
            remove(IGNORED_SUGGESTIONS_COUNT)
            remove(LAST_IGNORED_SUGGESTION_MILLIS)
        }
    }

    companion object {
        private const val IGNORED_SUGGESTIONS_COUNT = "IGNORED_BATTERY_OPTIMIZATION_SUGGESTIONS_COUNT"
        private const val LAST_IGNORED_SUGGESTION_MILLIS = "LAST_IGNORED_BATTERY_OPTIMIZATION_SUGGESTION_MILLIS"
    }
}
