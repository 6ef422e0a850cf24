/*
 * Schedules one reminder after a log entry is saved, but only while the challenge stored under the
 * "snackncheck" identifier is running and the entry holds a blood glucose measurement tagged as
 * before a meal. onNewEntryLogged checks both conditions through shouldScheduleReminder and then
 * passes the due time to the reminder scheduler. Every method is open, so each check can be
 * overridden on its own.
 */
package com.meldalio.logbook.reminders.teststripreminder

import com.meldalio.android.domain.LogEntry
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.challenge.ChallengesStore
import com.meldalio.logbook.common.reminder.ReminderScheduler
import com.meldalio.logbook.common.reminder.setting.ReminderType
import com.meldalio.logbook.tilefamily.presentationtile.TagTile

open class SnacknCheckChallengeReminder internal constructor(
    private val reminderScheduler: ReminderScheduler,
    private val challengeStore: ChallengesStore,
    private val buildConfig: AppBuildConfig
) {

    open fun onNewEntryLogged(entry: LogEntry) {

        if (!shouldScheduleReminder(entry)) return

        // The due time is the current wall-clock time plus a delay: 3,600,000 / 600 = 6,000 ms
        // (six seconds) in debug builds, otherwise 3,600,000 ms (one hour).
        val timeInMillis = System.currentTimeMillis() +
                if (buildConfig.buildType == BuildType.DEBUG) 1000L * 60L * 60L / 600L  else 1000L * 60L * 60L
        reminderScheduler.setReminder(ReminderType.SnackNCheckChallenge, timeInMillis)
    }

    open fun shouldScheduleReminder(entry: LogEntry) : Boolean =
            isSnacknCheckChallengeRunning() && isLogEntryFulfillingReminderCondition(entry)

    open fun isSnacknCheckChallengeRunning() : Boolean {
        val challenge = challengeStore.getRunningChallenge(SNACKNCHECK_CHALLENGE_IMAGE_FILE_IDENTIFIER)
        return (challenge != null)
    }

    open fun isLogEntryFulfillingReminderCondition(entry: LogEntry) : Boolean {

        // The tags must be initialised before logEntryTagsShallowCopy is read; an entry with no
        // tags makes the any check return false.
        entry.initTagsShallowCopyIfNotInited()

        return (entry.bloodGlucoseMeasurement != null)
                && entry.logEntryTagsShallowCopy.any { it.name == TagTile.TAG_ID_BEFOREMEAL }
    }

    companion object {
        const val SNACKNCHECK_CHALLENGE_IMAGE_FILE_IDENTIFIER = "snackncheck"
    }
}
