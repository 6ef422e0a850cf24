/*
 * Checks whether the challenge whose image file identifier is "snackncheck" is running in the
 * cached challenge containers, and schedules one SnackNCheckChallenge reminder at a fixed offset
 * from now. The running check only reads the cache. For that reason, onNewEntryLogged refreshes it
 * with loadAndCache before checking, inside an IO coroutine.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.reminder.ReminderScheduler
import com.meldalio.logbook.common.reminder.setting.ReminderType
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class SnackNCheckChallengeReminder(
    private val buildConfig: AppBuildConfig,
    private val challengeCacheService: ChallengeCacheService,
    private val currentTimeProvider: CurrentTimeProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val reminderScheduler: ReminderScheduler,
) {

    /**
     * Returns false when no cached container matches or when the first match has no running
     * challenge, so callers should refresh the cache first.
     */
    public fun isSnackNCheckChallengeRunning(): Boolean {
        val cachedContainers = challengeCacheService.getCachedContainers()

        return cachedContainers
            .find {
                it.configuration.imageFileIdentifier == SNACK_N_CHECK_IMAGE_FILE_IDENTIFIER
            }
            ?.runningChallenge != null
    }

    public fun loadSnackNCheckChallengeState(): Job = ioCoroutineScope.launch {
        challengeCacheService.loadAndCache()
    }

    /**
     * The predicate runs on the caller's thread before any coroutine starts, so a false result
     * skips the cache refresh entirely.
     */
    public fun onNewEntryLogged(hasEntryBgMeasurementAndBeforeMealTag: () -> Boolean) {
        if (!hasEntryBgMeasurementAndBeforeMealTag()) return

        ioCoroutineScope.launch {
            challengeCacheService.loadAndCache()
            if (isSnackNCheckChallengeRunning()) {
                scheduleReminder()
            }
        }
    }

    internal fun scheduleReminder() {
        // The trigger time is epoch millis from the injected clock plus an offset. For example, a
        // clock at 1,000,000 ms in an alpha or release build gives 4,600,000. Debug builds add
        // only 6 seconds.
        val triggerTime = currentTimeProvider.getClock().millis() + when (buildConfig.buildType) {
            BuildType.DEBUG -> DEBUG_REMINDER_OFFSET.toMillis()
            BuildType.ALPHA,
            BuildType.RELEASE,
            -> RELEASE_REMINDER_OFFSET.toMillis()
        }
        reminderScheduler.setReminder(ReminderType.SnackNCheckChallenge, triggerTime)
    }

    public companion object {
        internal const val SNACK_N_CHECK_IMAGE_FILE_IDENTIFIER: String = "snackncheck"
        public const val EXTRA_SNACK_N_CHECK_REMINDER_CLICKED: String = "EXTRA_SNACK_N_CHECK_REMINDER_CLICKED"

        internal val DEBUG_REMINDER_OFFSET: Duration = Duration.ofSeconds(6)
        internal val RELEASE_REMINDER_OFFSET: Duration = Duration.ofHours(1)
    }
}
