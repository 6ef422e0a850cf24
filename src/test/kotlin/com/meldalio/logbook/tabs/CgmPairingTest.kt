package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import android.bluetooth.BluetoothManager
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
}
