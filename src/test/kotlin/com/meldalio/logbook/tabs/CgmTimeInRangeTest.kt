package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.meldalio.cgm.feature.timeinrange.R
import com.meldalio.logbook.product.LogbookProductService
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

/**
 * A CGM user's time in range: the paired sensor (the stand-in [BleCgmSensor]) holds the last 21 hours'
 * readings, 60 % in the target range and 10 % in each band around it. Home's time-in-range card shows
 * the share in range and opens the time-in-range graph, which shows each band's share.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class CgmTimeInRangeTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun timeInRangeGraphShowsTheSharesOfTheSensorsReadings() {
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

        // readings 5 minutes apart over the last 21 hours: a tenth each under 70, in 70-90, in 160-180
        // and over 180 mg/dL (the user's ranges: target 90-160, hypo 70, hyper 180), the rest in range
        val sensor = BleCgmSensor("12345678", List(25) { 60 } + List(25) { 80 } + List(150) { 120 } + List(25) { 170 } + List(25) { 200 })
        sensor.advertise(flow.getSystemService(BluetoothManager::class.java)!!.adapter)
        assertTrue(TabsStart.texts(flow).toString(), TabsStart.waitFor(flow, sensor.name))
        TabsStart.click(flow, sensor.name)
        TabsStart.click(flow, "Connections cgm roche confidence pairing cgmsensorfound button")
        repeat(10) { if (!TabsStart.waitFor(flow, "Next button", 1500)) advance() }
        TabsStart.click(flow, "Next button")

        // Home's time-in-range card (the last 24 hours) shows the share in the target range
        TabsStart.click(activity, "Navigation item dashboard title")
        repeat(10) { if (!TabsStart.waitFor(activity, "CGM Tir Card Title 24", 1500)) advance() }
        // the imported readings reach the card on the IO threads in real time
        repeat(30) { val t = TabsStart.texts(activity); if (t.getOrNull(t.indexOf("CGM Tir Card Title 24") - 2) != "60") { Thread.sleep(300); advance() } }
        val home = TabsStart.texts(activity)
        assertEquals(home.toString(), listOf("60", "%", "CGM Tir Card Title 24"), home.subList(home.indexOf("CGM Tir Card Title 24") - 2, home.indexOf("CGM Tir Card Title 24") + 1))

        // the card opens the graph: each band's share, and the ranges' boundaries
        TabsStart.click(activity, "CGM Tir Card Title 24")
        val graph = TabsStart.startNext(activity)
        repeat(10) { if (!TabsStart.waitFor(graph, "60 %", 1500)) advance() }
        val shares = listOf(R.id.tirVeryLowValue, R.id.tirLowValue, R.id.tirInRangeValue, R.id.tirHighValue, R.id.tirVeryHighValue)
            .map { graph.findViewById<TextView>(it)!!.text.toString().trim() }
        assertEquals(listOf("10 %", "10 %", "60 %", "10 %", "10 %"), shares)
        assertTrue(TabsStart.texts(graph).toString(), TabsStart.texts(graph).containsAll(listOf("70", "90", "160", "180", "CGM tir Title")))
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
