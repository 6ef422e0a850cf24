/*
 * Computes the user's daily points goal and records personal bests. While the flexible-points
 * feature is on, each log-entry change event checks whether today's points meet dailyGoal. If they
 * do, it stores today's total and the current time as the latest max. dailyGoal derives the goal
 * from those two preferences: the next level above the max, the max itself on the same calendar
 * day, or one level down after more than three days. The event subscription is made in init and
 * must be released with dispose.
 */
package com.meldalio.logbook.util

import com.meldalio.android.database.DataService
import com.meldalio.android.events.LogEntryChangingEvent
import com.meldalio.android.util.Disposable
import com.meldalio.core.events.EventBus
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.monitoring.log.Log
import rx.Subscription
import java.sql.SQLException
import java.util.Calendar
import java.util.Date
import java.util.TreeSet
import java.util.concurrent.TimeUnit

class DailyGoalService(
    userSettings: UserSettings,
    private val userPreferences: UserPreferences,
    private val dataService: DataService,
    eventBus: EventBus
) : Disposable {

    private val subscription: Subscription
    /**
     * Read once at construction, so this instance does not see later settings changes.
     */
    private val isFeatureEnabled = userSettings.enabledFeatures
        .contains("F_LOGBOOK_FLEXIBLE_POINTS")

    companion object {
        private const val DAY_LENGTH_IN_SECONDS = 86400

        private const val DOWNGRADE_DAYS_THRESHOLD = 3

        private const val DEFAULT_GOAL = 50
        private const val BEGINNING_GOAL = 10
        private const val ENDING_GOAL = 250

        // A TreeSet keeps the levels sorted ascending, so firstOrNull finds the smallest level
        // above a value.
        private val POINT_LEVELS = TreeSet(
            listOf(
                BEGINNING_GOAL,
                20,
                30,
                DEFAULT_GOAL,
                75,
                100,
                150,
                200,
                ENDING_GOAL
            )
        )
    }

    init {
        subscription = eventBus.subscribe(LogEntryChangingEvent::class.java) {
            onLogEntryChanging()
        }
    }

    val dailyGoal: Int
        get() {
            if (!isFeatureEnabled) {
                return DEFAULT_GOAL
            }
            val maxPointsAchieved =
                userPreferences.getValue(UserPreferenceKey.FLEXIBLE_POINTS_MAX_ACHIEVED)
            val lastMaxAchieved =
                userPreferences.getValue(UserPreferenceKey.FLEXIBLE_POINTS_ACHIEVED_DATE)
            // Example: a max of 50 gives 75 and a max of 37 gives 50. A max of 250 or more finds
            // no level and falls back to 250.
            val defaultGoal = POINT_LEVELS.firstOrNull { it > maxPointsAchieved } ?: ENDING_GOAL

            // With no recorded max or no date there is nothing to compare, so a max of 0 yields
            // the lowest level, 10.
            if (maxPointsAchieved == 0 || lastMaxAchieved == null) {
                return defaultGoal
            }
            val lastAchievableDate = Calendar.getInstance().apply {
                time = lastMaxAchieved
            }

            val now = Date()
            val currentDate = Calendar.getInstance().apply {
                time = now
            }

            // TimeUnit.convert truncates, so 3 days 23 hours counts as 3. A downgrade therefore
            // needs at least four full days since the record.
            val dateDifference = getDateDiff(
                lastMaxAchieved,
                now,
                TimeUnit.DAYS
            )

            // After too many days without reaching the goal, step down to the next lower level
            return when {
                // Example: a max of 120 after five days becomes 100, the highest level below it.
                // Since 10 is the lowest level, any max above 10 has such a level, so first cannot
                // fail.
                dateDifference > DOWNGRADE_DAYS_THRESHOLD && maxPointsAchieved > BEGINNING_GOAL -> {
                    TreeSet(POINT_LEVELS)
                        .descendingSet()
                        .first { it < maxPointsAchieved }
                }
                // A max of exactly 10 has no lower level and stays at 10.
                dateDifference > DOWNGRADE_DAYS_THRESHOLD && maxPointsAchieved == BEGINNING_GOAL ->
                    maxPointsAchieved

                // On the same local calendar day, the goal equals the recorded total. Each further
                // change that keeps today's points at or above it raises the record again.
                lastAchievableDate[Calendar.YEAR] == currentDate[Calendar.YEAR] &&
                    lastAchievableDate[Calendar.DAY_OF_YEAR] == currentDate[Calendar.DAY_OF_YEAR] -> {
                    maxPointsAchieved
                }
                else -> defaultGoal
            }
        }

    private val isDailyGoalReached: Boolean
        get() = getTodaysPoints() >= dailyGoal

    private fun getTodaysPoints(): Int {
        try {
            val calendar = Calendar.getInstance()
            val currentTimeInMillis = calendar.timeInMillis
            // Example: at 08:00 UTC with a +2h offset, adding the offset gives local 10:00 counted
            // as if it were UTC. Subtracting the remainder modulo a day gives local midnight in
            // those shifted seconds, which is the day key passed to getPointsForDay.
            val todayTimeZoneOffSetInMillis = calendar.timeZone.getOffset(currentTimeInMillis)
            val todayTimeZoneTimeInSeconds =
                (currentTimeInMillis + todayTimeZoneOffSetInMillis) / 1000
            val todayTimeAtMidnightInSeconds =
                todayTimeZoneTimeInSeconds - todayTimeZoneTimeInSeconds % DAY_LENGTH_IN_SECONDS
            return dataService.logEntriesDao.getPointsForDay(todayTimeAtMidnightInSeconds).toInt()
        } catch (e: SQLException) {
            // A failed query is logged and counts as zero points.
            Log.logNonFatalCrash(e, "Failed to query log entries")
        }

        return 0
    }

    private fun getDateDiff(dateFrom: Date, dateTo: Date, timeUnit: TimeUnit): Long {
        val diffInMillisecond = dateTo.time - dateFrom.time
        return timeUnit.convert(diffInMillisecond, TimeUnit.MILLISECONDS)
    }

    /**
     * Runs on each LogEntryChangingEvent. It returns early unless the feature is on and today's
     * points already meet the current goal.
     */
    private fun onLogEntryChanging() {
        if (!isFeatureEnabled || !isDailyGoalReached) {
            return
        }

        val todaysPointsAchieved = getTodaysPoints()

        // Zero is never stored as a max, because dailyGoal treats a max of 0 as having no record.
        if (todaysPointsAchieved == 0) {
            return
        }

        // The max and its date are written as a pair and then saved, because dailyGoal reads them
        // together.
        with(userPreferences) {
            setValue(
                UserPreferenceKey.FLEXIBLE_POINTS_MAX_ACHIEVED,
                todaysPointsAchieved
            )
            setValue(
                UserPreferenceKey.FLEXIBLE_POINTS_ACHIEVED_DATE,
                Date()
            )
            save()
        }
    }

    override fun dispose() {
        subscription.unsubscribe()
    }
}
