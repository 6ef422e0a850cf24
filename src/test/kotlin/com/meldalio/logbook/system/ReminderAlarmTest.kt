package com.meldalio.logbook.system

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.reminder.ReminderAlarmBroadcastReceiver
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import com.meldalio.logbook.tabs.TabsStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager

/**
 * An entry reminder after the system's events: the user saves an entry with a 15-minute reminder; the phone
 * restarts (the alarm manager forgets the alarm) and delivers BOOT_COMPLETED, after which the app has armed the
 * reminder again; the alarm manager fires it (sends the broadcast the app set), the app posts the reminder
 * notification, and tapping it opens a new entry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class ReminderAlarmTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!

    private fun reminderAlarms() = shadowOf(alarmManager).scheduledAlarms.filter {
        shadowOf(it.operation).savedIntent.component?.className == ReminderAlarmBroadcastReceiver::class.java.name
    }

    @Test
    fun reminderIsArmedAgainAfterBootAndItsAlarmPostsTheReminder() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, isPro = true))
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        TabsStart.idle()
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        TabsStart.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.editentry_field_reminder)!!.findViewById<SeekBar>(R.id.time_reminder)!!.progress = 1
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
        val set = reminderAlarms().single()

        // the phone restarts: its alarms are gone; the system delivers BOOT_COMPLETED to the app's receivers
        alarmManager.cancel(set.operation!!)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        TabsStart.idle()
        val armed = reminderAlarms().single()
        assertEquals(set.triggerAtMs, armed.triggerAtMs)

        // the alarm manager fires the alarm: the app posts its reminder notification (on its reminders channel;
        // Robolectric keeps posted notifications in one store for the JVM, so only those posted since count)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val earlier = notifications.allNotifications
        armed.operation!!.send()
        fun reminders() = notifications.allNotifications
            .filter { posted -> posted.channelId == LogbookNotificationChannel.Reminders.id && earlier.none { it === posted } }
        repeat(20) { if (reminders().isEmpty()) { TabsStart.idle(); Thread.sleep(100) } }
        val reminder = reminders().single()
        assertEquals("Blood Glucose Reminder Title", shadowOf(reminder).contentTitle)
        assertEquals("Blood Glucose Reminder Alert Body Text", shadowOf(reminder).contentText)

        // tapping it opens the entry link in the running app, which opens a new entry
        reminder.contentIntent.send()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(LogbookProductActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, link)
        TabsStart.idle()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == EditEntryActivity::class.java.name })
    }

    /**
     * Two reminders fire before the user looks: both notifications stay, and tapping the older one
     * still opens the entry link (its tap is not cancelled by the newer reminder's).
     */
    @Test
    fun twoRemindersShownInTurnEachOpenTheEntryLink() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, isPro = true))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val earlier = notifications.allNotifications
        fun reminders() = notifications.allNotifications
            .filter { posted -> posted.channelId == LogbookNotificationChannel.Reminders.id && earlier.none { it === posted } }
        repeat(2) { n ->
            app.sendBroadcast(Intent(app, ReminderAlarmBroadcastReceiver::class.java).setAction(ReminderAlarmBroadcastReceiver.ACTION_REMINDER_ALARM))
            repeat(20) { if (reminders().size <= n) { TabsStart.idle(); Thread.sleep(100) } }
        }
        val shown = reminders()
        assertEquals(2, shown.size)
        shown.forEach { reminder ->
            generateSequence { shadowOf(app).nextStartedActivity }.toList()
            reminder.contentIntent.send()
            val link = shadowOf(app).nextStartedActivity
            assertEquals(LogbookProductActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        }
    }
}
