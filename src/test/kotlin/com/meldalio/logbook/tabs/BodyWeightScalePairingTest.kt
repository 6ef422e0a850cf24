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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Adding a body weight scale (the backend enabled it for the user): its entry in the Connections
 * list opens its detail, whose Connect asks for the Bluetooth permissions and for Bluetooth, then
 * searches; the scale in reach (the stand-in [BleBodyWeightScale]) is listed and bonded, and the
 * app connects to it, reads its serial number and sets its clock, and on the next connection
 * imports its weight, which Home lists.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class BodyWeightScalePairingTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun pairedScaleImportsItsWeight() {
        val activity = DeviceStart.connections("F_LOGBOOK_BT_AND_WEIGHT_SCALE")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "AD Weight Scale Device Name", 8000))
        TabsStart.click(activity, "AD Weight Scale Device Name")
        val flow = TabsStart.startNext(activity)
        TabsStart.click(flow, "Connect")
        DeviceStart.allowBluetooth(flow)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "looking for devices"))
        bindForegroundService(flow.application)

        // a UC-352BLE holding a weight of 72.4 kg comes in reach
        val scale = BleBodyWeightScale("5C0456", mutableListOf(72.4))
        scale.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "BT ******5C0456"))
        TabsStart.click(flow, "BT ******5C0456")
        // no PIN: the bonding starts at once
        advance()
        scale.bond(flow)
        advance()
        // the single-user notice, then the success
        TabsStart.click(flow, "Information CTA understood")
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, "Connections bluetooth pairing succeeded headline"))

        // the app connects to the bonded scale: serial number and clock first, then the weight
        TabsStart.click(activity, "Navigation item dashboard title")
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        fun shown() = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(list) }
        var shown = shown()
        repeat(30) { if ("72.4" !in shown) { advance(); shown = shown() } }
        assertTrue(shown.toString(), shown.containsAll(listOf("72.4", "Kg")))
    }

    /** Lets the main looper's clock run on (the bonding and the scale's command sequence wait on it). */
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
