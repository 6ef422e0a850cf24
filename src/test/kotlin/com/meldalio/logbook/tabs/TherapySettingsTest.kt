package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More, account and settings, the therapy page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class TherapySettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun therapySettingsPage() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section Therapy")
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "Settings glucose Unit title" in texts && "Settings Basics Row Title Therapy Mode" in texts)
    }

    @Test
    fun glucoseUnitChangedToMmol() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section Therapy")
        TabsStart.click(activity, "Settings glucose Unit title")
        TabsStart.click(activity, "Mmoll")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Mmoll"))
    }
}
