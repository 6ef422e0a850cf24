/*
 * Walks a CGM user with automatic time turned off through pairing a sensor, then checks Home's
 * automatic-time card, its Learn More warning and the warning's Phone Settings button. Control
 * moves from the main activity to the pairing flow taken from TabsStart.startNext, back to the
 * main activity for Home, and then to a warning activity that the application itself starts, which
 * startFromApp builds. The application's shadow keeps a queue of started intents, so the queue is
 * emptied before Learn More to make the warning the next entry. bindForegroundService stands in
 * for the system's service binding, and advance pushes the main looper's clock past timed steps.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.meldalio.logbook.product.LogbookProductService
import com.meldalio.logbook.start.StartApp
import java.time.Duration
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

/**
 * A CGM user (a sensor paired, as in [CgmPairingTest]) on a phone whose automatic time is off: Home shows the
 * card asking to turn automatic time on; its Learn More opens the warning, whose Phone Settings opens the
 * system's date and time settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ManualTimeCardTest {
    companion object {
        /**
         * Sets the countly.appKey system property once, before any test of the class runs and so
         * before the application under test is started.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun cgmUserWithManualTimeSeesTheCard() {
        val app = RuntimeEnvironment.getApplication()
        // Automatic time is off while the automatic time zone stays on, so only the time setting
        // departs from the default.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 0)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        val activity = DeviceStart.connections("F_LOGBOOK_BT_CONFIDENCE_CGM")
        // Waits with a longer limit, since the connections list shows its devices only after the
        // start has settled.
        assertTrue(TabsStart.waitFor(activity, "Accu Chek Smart Guide", 8000))
        TabsStart.click(activity, "Accu Chek Smart Guide")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        TabsStart.click(flow, "Next button")
        TabsStart.click(flow, "Next button")
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        // Bound before the sensor advertises, because Robolectric would otherwise leave the app's
        // bind request for its own service unanswered.
        bindForegroundService(flow.application)
        val sensor = BleCgmSensor("12345678", listOf(132))
        sensor.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, sensor.name))
        TabsStart.click(flow, sensor.name)
        TabsStart.click(flow, "Connections cgm roche confidence pairing cgmsensorfound button")
        // Up to 10 rounds, each waiting 1500 for the Next button and, if it has not appeared,
        // advancing the clock by one second, since the pairing steps wait on timed delays.
        repeat(10) { if (!TabsStart.waitFor(flow, "Next button", 1500)) advance() }
        TabsStart.click(flow, "Next button")

        TabsStart.click(activity, "Navigation item dashboard title")
        repeat(5) { if (!TabsStart.waitFor(activity, "Turn On Automatic Time", 1500)) advance() }
        assertTrue(TabsStart.texts(activity).toString(), "Turn On Automatic Time" in TabsStart.texts(activity))
        // Empties the application's queue of started intents, so the next entry read after Learn
        // More is the warning.
        while (shadowOf(app).nextStartedActivity != null) Unit
        TabsStart.click(activity, "Learn More")
        // The warning is started from the application, not the activity, so its intent is taken
        // from the application's shadow.
        val warning = startFromApp(app)
        assertTrue(TabsStart.texts(warning).toString(), "Turn On Automatic Time headline" in TabsStart.texts(warning))
        TabsStart.click(warning, "Phone Settings")
        // Phone Settings must start the system's date settings action, read as the next intent the
        // application started.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(app).nextStartedActivity?.action)
    }

    /** Starts the activity the application asked for (the warning is shown from the application), as the system does. */
    private fun startFromApp(app: Application): Activity {
        // Throws with a message when the application started nothing.
        val intent = shadowOf(app).nextStartedActivity ?: error("nothing started from the application")
        // asSubclass throws when the named class is not an Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Idles after setup so the work posted during startup has run before the caller reads
        // texts.
        return Robolectric.buildActivity(cls, intent).setup().get().also { TabsStart.idle() }
    }

    /** The system binds the app's own foreground service (Robolectric binds no service by itself). */
    private fun bindForegroundService(app: Application) {
        val service = Robolectric.buildService(LogbookProductService::class.java).create().get()
        val component = ComponentName(app, LogbookProductService::class.java)
        // Maps the explicit intent for the service's component to the created service's binder, so
        // a bindService call with that component gets it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service.onBind(null))
    }

    /** Lets the main looper's clock run on. */
    private fun advance() {
        // Runs the main looper's tasks that fall due within the next second, then lets TabsStart
        // finish what is pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TabsStart.idle()
    }
}
