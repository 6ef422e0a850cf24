package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Connections tab of a signed-in user (the backend enabled three Bluetooth meters for the user):
 * the connection list, then a meter's detail (the connection flow's device overview, in FlowActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ConnectionsTabTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun connectionsListAndDetail() {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Navigation item connections title")
        assertTrue(TabsStart.waitFor(activity, "Simplified settings meter guide", 8000))
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "Connections available" in texts && "Simplified settings meter aviva" in texts)
        TabsStart.click(activity, "Simplified settings meter guide")
        val flow = TabsStart.startNext(activity)
        val detail = TabsStart.texts(flow)
        assertTrue(detail.toString(), "Simplified settings meter guide" in detail && "Bluetooth Wireless Tech" in detail)
    }
}
