/*
 * Drives a seeded, signed-in user from saving an entry with a reminder to the battery optimisation
 * screen and its exemption request. The home FAB starts the entry editor for a result, and that
 * intent is built into a real activity. A blood glucose value and a reminder are set, and the
 * entry is saved. The test waits until the editor finishes, then finds the battery screen among
 * the activities the application started. On that screen it checks the Learn More page and the way
 * back, and the system request the button sends. It then marks the app exempt in the power manager
 * and pauses and resumes the screen, which must then be finishing.
 */
package com.meldalio.logbook.tabs

import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity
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
 * A reminder needs the app to run in the background: an entry saved with a reminder, on a phone
 * that optimises the app's battery use (the backend enables F_LOGBOOK_BATTERY_OPTIMIZATION_INFO),
 * opens the battery optimisation screen: its link explains why, its button asks the system to
 * exempt the app, and once the phone exempts it the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class BatteryOptimizationTest {
    /**
     * Sets the countly.appKey system property once, before any test of the class builds the app's
     * activities.
     */
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun reminderAsksToExemptTheApp() {
        // The seeded user is pro and has F_LOGBOOK_BATTERY_OPTIMIZATION_INFO enabled, the flag
        // that the flow under test depends on.
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, isPro = true,
            enabledFeatures = setOf("F_LOGBOOK_BATTERY_OPTIMIZATION_INFO")))
        // The shadow alarm manager reports exact alarms as schedulable for the reminder set below.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        TabsStart.idle()
        // The FAB starts EditEntryActivity for a result; that same intent is built into the
        // activity, as the system would start it.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        TabsStart.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        // Progress 1 picks a reminder rather than none.
        edit.findViewById<View>(R.id.editentry_field_reminder)!!.findViewById<SeekBar>(R.id.time_reminder)!!.progress = 1
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Up to 50 rounds of idling plus 200 ms sleep (about 10 s) until saving finishes the
        // editor; a save that never finishes shows up later as no battery screen being found.
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
        val app = RuntimeEnvironment.getApplication()
        // The battery screen is started from the application, so its intent is looked for there;
        // first() throws if it never came.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == IgnoreBatteryOptimizationActivity::class.java.name }
        val screen = Robolectric.buildActivity(IgnoreBatteryOptimizationActivity::class.java, intent).setup()
        val battery = screen.get()
        TabsStart.idle()
        TabsStart.click(battery, "Learn More")
        // waitFor returns whether the text appeared, and the screen's texts serve as the failure
        // message.
        assertTrue(TabsStart.texts(battery).toString(), TabsStart.waitFor(battery, "Battery Learn More Body"))
        TabsStart.click(battery, "Content Description Back")
        assertTrue(TabsStart.texts(battery).toString(), TabsStart.waitFor(battery, "Disable Battery Optimization"))
        TabsStart.click(battery, "Disable Battery Optimization")
        // The button's click must start the system's exemption request for this package, given as
        // a "package:" URI.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request?.action)
        assertEquals("package:" + app.packageName, request?.dataString)
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // Pausing and resuming makes the screen see the new exemption, after which it finishes.
        screen.pause().resume()
        TabsStart.idle()
        assertTrue(battery.isFinishing)
    }
}
