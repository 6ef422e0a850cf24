/*
 * Decides when to show the rating prompt using counters kept in SharedPreferences. A non-forced
 * shouldShowRating checks four things in order: the never flag, the launch count (incremented on
 * each call below the minimum), whether the prompt was already shown for this versionCode, and the
 * time elapsed since a stored timestamp. On success it saves the current time and the version
 * code. The prompt's buttons call resetCountAndTimer and setDoNotShowAgain to postpone or suppress
 * the prompt.
 */
package com.meldalio.logbook.rating

import android.content.SharedPreferences
import com.meldalio.logbook.common.time.CurrentDateProvider

class RatingHelper(
    private val sharedPreferences: SharedPreferences,
    private val currentDateProvider: CurrentDateProvider,
    private val isProductiveVersion: Boolean,
    private val versionCode: Int
) {

    @JvmOverloads
    fun shouldShowRating(force: Boolean = false): Boolean {
        // Forcing skips the count, version and time checks and writes nothing.
        if (force) {
            return !sharedPreferences.getBoolean(PREF_DONT_SHOW_AGAIN, false)
        }
        val editor = sharedPreferences.edit()
        if (sharedPreferences.getBoolean(PREF_DONT_SHOW_AGAIN, false)) {
            return false
        } else if (!isMinimumLaunchCountsReached(editor)) {
            return false
        } else if (hasBeenShownThisVersion()) {
            return false
        } else if (hasScheduledDateBeenReached(DAYS_UNTIL_PROMPT)) {
            // Saving the current time also restarts the timer from the moment the prompt was
            // shown.
            setRatingPopupShownPreferences(editor)
            return true
        }
        return false
    }

    // Non-release builds only wait five minutes instead of the full number of days
    private fun hasScheduledDateBeenReached(daysUntilPrompt: Int): Boolean {
        // If no time was ever stored, the base is 0.
        val dateFirstLaunched = sharedPreferences.getLong(PREF_LAST_LAUNCHED, 0)
        return (
            (!isProductiveVersion &&
            currentDateProvider.nowInMillis >= dateFirstLaunched + FIVE_MINUTES_IN_MILLIS)) ||
            currentDateProvider.nowInMillis >= dateFirstLaunched + daysUntilPrompt * DAY_IN_MILLIS
    }

    private fun setRatingPopupShownPreferences(editor: SharedPreferences.Editor) {
        editor.putLong(PREF_LAST_LAUNCHED, currentDateProvider.nowInMillis)
        editor.putInt(PREF_LAUNCHED_THIS_RELEASE, versionCode)
        // commit writes synchronously, while resetCountAndTimer and setDoNotShowAgain use apply.
        editor.commit()
    }

    fun resetCountAndTimer() {
        val editor = sharedPreferences.edit()
        editor.putInt(PREF_LAUNCH_COUNT, 0)
        editor.putLong(PREF_LAST_LAUNCHED, currentDateProvider.nowInMillis)
        editor.apply()
    }

    private fun isMinimumLaunchCountsReached(editor: SharedPreferences.Editor): Boolean {
        val launchCount = sharedPreferences.getInt(PREF_LAUNCH_COUNT, 0)
        if (launchCount < MINIMUM_LAUNCH_COUNT) {
            editor.putInt(PREF_LAUNCH_COUNT, launchCount + 1)
            editor.commit()
            return false
        }
        return true
    }

    private fun hasBeenShownThisVersion(): Boolean {
        return sharedPreferences.getInt(PREF_LAUNCHED_THIS_RELEASE, 0) == versionCode
    }

    fun setDoNotShowAgain(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(PREF_DONT_SHOW_AGAIN, value)
        editor.apply()
    }

    companion object {
        const val PREF_NAME = "APP_RATER"
        private const val PREF_LAUNCH_COUNT = "${PREF_NAME}_LAUNCH_COUNT"
        private const val PREF_LAST_LAUNCHED = "${PREF_NAME}_LAST_LAUNCHED"
        private const val PREF_LAUNCHED_THIS_RELEASE = "${PREF_NAME}_LAUNCHED_THIS_RELEASE"
        const val PREF_DONT_SHOW_AGAIN = "${PREF_NAME}_DONT_SHOW_AGAIN_3.0.0+"
        const val PREF_SHOW_LATER = "${PREF_NAME}_SHOW_LATER"
        private const val DAYS_UNTIL_PROMPT = 7
        /**
         * 300,000 ms.
         */
        private const val FIVE_MINUTES_IN_MILLIS = 1000 * 60 * 5
        private const val DAY_IN_MILLIS = 86_400_000
        private const val MINIMUM_LAUNCH_COUNT = 5
    }
}
