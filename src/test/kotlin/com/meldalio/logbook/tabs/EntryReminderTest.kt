/*
 * Signs in a pro user, allows exact alarms, opens edit-entry from Home's add button and types a
 * blood glucose value. It moves the reminder slider to its first stop, saves the entry and waits
 * until the activity finishes with RESULT_OK. It then reads the alarms that the shadowed
 * AlarmManager holds and checks that one of them fires about fifteen minutes after the save. The
 * save time is read just before the click, so the check measures from there.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.AlarmManager
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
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
 * A reminder set on a new entry: the edit-entry screen's reminder slider (for a user the server marks
 * pro; the phone allows exact alarms) set to its 15-minute stop, the entry saved; the reminder is kept
 * and its alarm scheduled.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class EntryReminderTest {
    companion object {
        /**
         * Set once, before any test in the class runs.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun reminderOnSavedEntryIsScheduled() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, isPro = true))
        // The shadow reports exact alarms as permitted, the phone state the class comment
        // describes.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        TabsStart.idle()
        // Home starts edit-entry for a result, which Robolectric only records, so the activity is
        // built here from the recorded intent.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        TabsStart.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        val slider = edit.findViewById<View>(R.id.editentry_field_reminder)!!.findViewById<SeekBar>(R.id.time_reminder)!!
        // Progress 1 is the slider's 15-minute stop, per the class comment.
        slider.progress = 1
        // Taken just before the save, so the alarm's trigger time can be measured against it.
        val before = System.currentTimeMillis()
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Polls at most 50 times 200 ms until the activity is finishing; after that the remaining
        // rounds do nothing.
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms
        // The window 14 to 16 minutes is 840000 to 960000 ms; an alarm set at before + 900000
        // gives 900000 and passes, so a minute of slack either way is allowed; the failure message
        // lists every scheduled alarm.
        assertTrue(alarms.toString(), alarms.any { it.triggerAtMs - before in 14 * 60_000L..16 * 60_000L })
    }
}
