package com.meldalio.logbook.tabs

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.product.LogbookProductService
import com.meldalio.logbook.product.ScreenTexts
import com.meldalio.logbook.start.StartApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * Adding a blood pressure monitor (the backend enabled it for the user): its entry in the
 * Connections list opens its detail, whose Connect asks for the Bluetooth permissions and for
 * Bluetooth, then searches (no monitor is in reach). With a monitor in reach (the stand-in
 * [BleBloodPressureMonitor]) the search lists it; once bonded, the app connects to it, reads its
 * serial number and sets its clock, and on the next connection imports its reading, which Home lists.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class BloodPressurePairingTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun connectMonitorFromConnections() {
        val activity = DeviceStart.connections("F_LOGBOOK_BT_AND_BLOOD_PRESSURE_MONITOR")
        assertTrue(TabsStart.waitFor(activity, "AD Blood Pressure Monitor Device Name", 8000))
        TabsStart.click(activity, "AD Blood Pressure Monitor Device Name")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        assertTrue(TabsStart.texts(flow).toString(), "Enable Bluetooth" in TabsStart.texts(flow))
        DeviceStart.allowBluetooth(flow)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        val scanner = flow.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner
        assertEquals(1, Shadow.extract<ShadowBluetoothLeScanner>(scanner).scanCallbacks.size)
    }

    @Test
    fun pairedMonitorImportsItsMeasurement() {
        val activity = DeviceStart.connections("F_LOGBOOK_BT_AND_BLOOD_PRESSURE_MONITOR")
        assertTrue(TabsStart.waitFor(activity, "AD Blood Pressure Monitor Device Name", 8000))
        TabsStart.click(activity, "AD Blood Pressure Monitor Device Name")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        bindForegroundService(flow.application)

        // a UA-651BLE holding a reading of 128/84 mmHg comes in reach
        val monitor = BleBloodPressureMonitor("5B0123", mutableListOf(128 to 84))
        monitor.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "BT ******5B0123"))
        TabsStart.click(flow, "BT ******5B0123")
        // no PIN: the bonding starts at once
        advance()
        monitor.bond(flow)
        advance()
        // the single-user notice, then the success
        TabsStart.click(flow, "Information CTA understood")
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "Connections bluetooth pairing succeeded headline"))

        // the app connects to the bonded monitor: serial number and clock first, then the reading
        TabsStart.click(activity, "Navigation item dashboard title")
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        fun shown() = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(list) }
        var shown = shown()
        repeat(30) { if ("128" !in shown) { advance(); shown = shown() } }
        assertTrue(shown.toString(), shown.containsAll(listOf("128", "84")))
    }

    /** Lets the main looper's clock run on (the bonding and the monitor's command sequence wait on it). */
    private fun advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TabsStart.idle()
        Thread.sleep(200) // real time for the Bluetooth and storage threads, which run beside the main looper
    }

    /** The system binds the app's own foreground service (Robolectric binds no service by itself). */
    private fun bindForegroundService(app: Application) {
        val service = Robolectric.buildService(LogbookProductService::class.java).create().get()
        val component = ComponentName(app, LogbookProductService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service.onBind(null))
    }
}
