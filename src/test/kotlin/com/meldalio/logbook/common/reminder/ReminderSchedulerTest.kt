/*
 * Tests ReminderScheduler with Robolectric's shadow AlarmManager and a real ReminderStore on two
 * preference files. When exact alarms are allowed, setReminder schedules an RTC_WAKEUP alarm at
 * the given time and records it, and cancelReminder removes both the alarm and the record. When
 * exact alarms are not allowed, no alarm is scheduled, yet a future reminder is still recorded and
 * a past one is not.
 */
package com.meldalio.logbook.common.reminder

import android.app.AlarmManager
import android.content.Context
import com.meldalio.appobservation.AndroidAppActivationObserver
import com.meldalio.logbook.common.reminder.setting.ReminderStore
import com.meldalio.logbook.common.reminder.setting.ReminderType
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.time.core.CurrentTimeProviderImpl
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderSchedulerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!
    /**
     * Two separate preference files back the store, one of them named "no-delete".
     */
    private val store = ReminderStore(
        context.getSharedPreferences("core", Context.MODE_PRIVATE),
        context.getSharedPreferences("no-delete", Context.MODE_PRIVATE),
        CurrentTimeProviderImpl(),
    )
    /**
     * Any read of the session throws, so the scheduling paths under test must not touch the user
     * session.
     */
    private val noSession = object : UserSessionProvider {
        override val userSession: StateFlow<UserSession> get() = error("not read by the scheduler")
    }
    private val scheduler = ReminderScheduler(
        alarmManager,
        context,
        ShouldShowReminderSettingWarningUseCase(alarmManager, AndroidAppActivationObserver(), noSession, store),
        store,
    )

    @Test
    fun `a reminder is an exact wake-up alarm until it is cancelled`() {
        // This is a static shadow setting, so each test sets it explicitly instead of relying on
        // what an earlier test left behind.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // One hour ahead of the wall clock (3,600,000 ms).
        val at = System.currentTimeMillis() + 3_600_000
        scheduler.setReminder(ReminderType.LogEntry, at)

        val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()!!
        assertEquals(at, alarm.triggerAtMs)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // getReminders returns the stored trigger times, here just the one.
        assertArrayEquals(longArrayOf(at), scheduler.getReminders(ReminderType.LogEntry))

        scheduler.cancelReminder(ReminderType.LogEntry, at)
        // After cancelling, no alarm is left in the shadow manager.
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        assertEquals(0, scheduler.getReminders(ReminderType.LogEntry).size)
    }

    @Test
    fun `past reminders are dropped and kept ones survive without exact alarms`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val future = System.currentTimeMillis() + 60_000
        scheduler.setReminder(ReminderType.SnackNCheckChallenge, future)
        // 1,000 ms after the epoch lies in the past, so this reminder is expected to be discarded.
        scheduler.setReminder(ReminderType.SnackNCheckChallenge, 1_000)

        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        // Only the future time remains, and with exact alarms disallowed neither reminder produced
        // a scheduled alarm.
        assertArrayEquals(longArrayOf(future), scheduler.getReminders(ReminderType.SnackNCheckChallenge))
    }
}
