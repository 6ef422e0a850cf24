package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.logbook.product.LogbookProductService
import org.robolectric.Robolectric
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Adding a CGM sensor (the backend enabled the Bluetooth CGM for the user): its entry in the
 * Connections list opens the sensor's overview, whose Connect asks for the Bluetooth permissions
 * and for Bluetooth, then shows the sensor's instructions and searches for it (no sensor is in reach).
 * With a sensor in reach (the stand-in [BleCgmSensor]) the search lists it; the app pairs with it
 * over GATT and Home shows the glucose value it reads from the sensor. Once the user has set the
 * glucose alarms up, a low reading from the sensor raises the low alarm.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class CgmPairingTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun connectSensorFromConnections() {
        val activity = DeviceStart.connections("F_LOGBOOK_BT_CONFIDENCE_CGM")
        assertTrue(TabsStart.waitFor(activity, "Accu Chek Smart Guide", 8000))
        TabsStart.click(activity, "Accu Chek Smart Guide")
        val flow = TabsStart.startNext(activity)
        assertTrue(TabsStart.texts(flow).toString(), "Bluetooth Wireless Tech" in TabsStart.texts(flow))
        TabsStart.click(flow, "Connect")
        assertTrue(TabsStart.texts(flow).toString(), "Enable Bluetooth" in TabsStart.texts(flow))

        DeviceStart.allowBluetooth(flow)
        // the sensor's instructions (apply it, keep its cap), then the search for it
        assertTrue(TabsStart.texts(flow).toString(), "Connections cgm roche confidence pairing applysensor headline" in TabsStart.texts(flow))
        TabsStart.click(flow, "Next button")
        TabsStart.click(flow, "Next button")
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        val scanner = flow.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner
        assertEquals(1, Shadow.extract<ShadowBluetoothLeScanner>(scanner).scanCallbacks.size)
    }

    @Test
    fun pairedSensorShowsItsGlucoseValue() {
        val activity = DeviceStart.connections("F_LOGBOOK_BT_CONFIDENCE_CGM")
        assertTrue(TabsStart.waitFor(activity, "Accu Chek Smart Guide", 8000))
        TabsStart.click(activity, "Accu Chek Smart Guide")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        TabsStart.click(flow, "Next button")
        TabsStart.click(flow, "Next button")
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        bindForegroundService(flow.application)

        // a sensor whose running session holds a reading of 132 mg/dL comes in reach
        val sensor = BleCgmSensor("12345678", listOf(132))
        sensor.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, sensor.name))
        TabsStart.click(flow, sensor.name)
        TabsStart.click(flow, "Connections cgm roche confidence pairing cgmsensorfound button")
        // the app connects, bonds, sets the sensor up and reads its status and stored readings
        repeat(10) { if (!TabsStart.waitFor(flow, "Next button", 1500)) advance() }
        assertTrue(TabsStart.texts(flow).toString(), "Connections cgm roche confidence pairing connected headline" in TabsStart.texts(flow))
        TabsStart.click(flow, "Next button")

        TabsStart.click(activity, "Navigation item dashboard title")
        repeat(5) { if (!TabsStart.waitFor(activity, "132", 1500)) advance() }
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.texts(activity).containsAll(listOf("132", "Mgdl")))
    }

    @Test
    fun lowReadingFromPairedSensorRaisesTheLowAlarm() {
        val activity = DeviceStart.connections("F_LOGBOOK_BT_CONFIDENCE_CGM")
        assertTrue(TabsStart.waitFor(activity, "Accu Chek Smart Guide", 8000))
        TabsStart.click(activity, "Accu Chek Smart Guide")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        TabsStart.click(flow, "Next button")
        TabsStart.click(flow, "Next button")
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        bindForegroundService(flow.application)
        val sensor = BleCgmSensor("12345678", listOf(132))
        sensor.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, sensor.name))
        TabsStart.click(flow, sensor.name)
        TabsStart.click(flow, "Connections cgm roche confidence pairing cgmsensorfound button")
        repeat(10) { if (!TabsStart.waitFor(flow, "Next button", 1500)) advance() }
        TabsStart.click(flow, "Next button")

        // no alarms set up yet: the flow opens Home, a deep link the running (single task) app
        // receives, which shows the alarms' onboarding; the user takes its defaults
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(flow).nextStartedActivity)
        advance()
        repeat(4) { TabsStart.click(activity, "CGM next"); repeat(2) { advance() } }
        assertTrue(TabsStart.texts(activity).toString(), "CGM Onboarding Alarms Set" in TabsStart.texts(activity))
        TabsStart.click(activity, "CGM done")

        // the sensor's next measurement, 60 mg/dL, is under the low alarm's threshold (above the very low one)
        sensor.measure(60)
        repeat(3) { advance() }
        repeat(30) { if (shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.none { it.channelId == CgmChannel.LowAlarm.id }) { Thread.sleep(100); TabsStart.idle() } }
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        val alarm = notifications.single { it.channelId == CgmChannel.LowAlarm.id }
        val text = alarm.extras.getCharSequence("android.text").toString()
        assertTrue(text, "60" in text.split(" "))
    }

    /** The system binds the app's own foreground service (Robolectric binds no service by itself). */
    private fun bindForegroundService(app: Application) {
        val service = Robolectric.buildService(LogbookProductService::class.java).create().get()
        val component = ComponentName(app, LogbookProductService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service.onBind(null))
    }

    /** Lets the main looper's clock run on. */
    private fun advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TabsStart.idle()
    }
}
