package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.product.LogbookProductService
import com.meldalio.logbook.product.ScreenTexts
import com.meldalio.logbook.start.StartApp
import com.meldalio.ui.components.loadingindicator.LoadingIndicator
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
 * Connecting a meter from its detail: the flow first asks for the Bluetooth permissions and for
 * Bluetooth, then searches (no meter is in reach on this host); Bluetooth going off while it
 * searches ends the search in the flow's Bluetooth-disabled screen. With a meter in reach (the
 * stand-in [BleGlucoseMeter]) the search lists it; once bonded, the app connects to it over GATT and
 * imports its stored reading, which Home lists.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class MeterPairingTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun connectMeterSearchesUntilBluetoothGoesOff() {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Navigation item connections title")
        assertTrue(TabsStart.waitFor(activity, "Simplified settings meter guide", 8000))
        TabsStart.click(activity, "Simplified settings meter guide")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        assertTrue(TabsStart.texts(flow).toString(), "Enable Bluetooth" in TabsStart.texts(flow))

        // The user allows the permissions and turns Bluetooth on in the system's dialogs.
        TabsStart.click(flow, "Connections android permissions button allow access")
        val request = shadowOf(flow).lastRequestedPermission
        shadowOf(flow.application).grantPermissions(*request.requestedPermissions)
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        TabsStart.click(flow, "Connections permissions button bluetooth enable")
        val enable = shadowOf(flow).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        val adapter = flow.getSystemService(BluetoothManager::class.java)!!.adapter
        setBluetooth(flow, adapter, on = true)
        shadowOf(flow).receiveResult(enable.intent, Activity.RESULT_OK, null)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        assertEquals(1, Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).scanCallbacks.size)
        // the searching row shows its spinner
        val spinner = flow.findViewById<LoadingIndicator>(R.id.loadingIndicator)!!
        assertTrue(spinner.isShown && spinner.height > 0)

        setBluetooth(flow, adapter, on = false)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "bluetooth disabled"))
    }

    @Test
    fun pairedMeterImportsItsStoredMeasurement() {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Navigation item connections title")
        assertTrue(TabsStart.waitFor(activity, "Simplified settings meter guide", 8000))
        TabsStart.click(activity, "Simplified settings meter guide")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        bindForegroundService(flow.application)

        // a Guide (Roche system id) holding one stored reading of 147 mg/dL comes in reach
        val meter = BleGlucoseMeter("92345678", byteArrayOf(0, 0, 0x10, 0x01, 0, 0x19, 0x60, 0), listOf(147))
        meter.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "SN ***92345678"))
        TabsStart.click(flow, "SN ***92345678")
        TabsStart.click(flow, "Connections bluetooth pairing bonding enter pin action title")
        advance()
        meter.bond(flow)
        advance()
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "Connections bluetooth pairing succeeded headline"))

        // the app connects to the bonded meter, reads its serial number and imports its records
        TabsStart.click(activity, "Navigation item dashboard title")
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        fun shown() = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(list) }
        var shown = shown()
        repeat(20) { if ("147" !in shown) { advance(); shown = shown() } }
        assertTrue(shown.toString(), shown.containsAll(listOf("147", "Mgdl")))
    }

    /** Lets the main looper's clock run on (the bonding waits half a second before asking for the bond). */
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

    /** Switches the adapter and broadcasts the change, as the system does. */
    private fun setBluetooth(flow: Activity, adapter: BluetoothAdapter, on: Boolean) {
        if (on) adapter.enable() else adapter.disable()
        flow.sendBroadcast(
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
        )
        TabsStart.idle()
    }
}
