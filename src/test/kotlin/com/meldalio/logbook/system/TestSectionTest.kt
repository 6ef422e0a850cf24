package com.meldalio.logbook.system

import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import com.meldalio.logbook.tabs.TabsStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The test section, for a user the backend gave F_LOGBOOK_SHOW_TEST_SECTION: More lists it, its page lists the
 * sections with their items, and Monitoring's "View Log Files" opens the monitoring-logs viewer. The app is a
 * release build (BuildConfig.APP_BUILD_TYPE), in which the monitoring-logs store writes no log files, so the
 * viewer lists none.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class TestSectionTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun testSectionOpensFromMoreWithItsMonitoringLogs() {
        SignedInSeed.signIn(
            User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_SHOW_TEST_SECTION")),
        )
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        TabsStart.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Test Section")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "View Log Files"))
        val sections = TabsStart.texts(activity)
        assertTrue(sections.toString(), sections.containsAll(listOf("Monitoring", "Perform a Manual Log", "Glucometer Debug Tools")))
        TabsStart.click(activity, "View Log Files")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "No logs"))
    }
}
