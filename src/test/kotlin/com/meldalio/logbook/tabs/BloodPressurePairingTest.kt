package com.meldalio.logbook.tabs

import android.bluetooth.BluetoothManager
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * Adding a blood pressure monitor (the backend enabled it for the user): its entry in the
 * Connections list opens its detail, whose Connect asks for the Bluetooth permissions and for
 * Bluetooth, then searches (no monitor is in reach).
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
}
