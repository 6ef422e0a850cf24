/*
 * Checks More's general settings page, each test on one activity opened by MoreTabs.openSettings.
 * One test reads the page's texts for both monster name rows. The other ticks FreeStyle Libre in
 * the meter list, saves, goes back and reopens the page through Account And Settings to find the
 * choice kept.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More, account and settings, the general page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class GeneralSettingsTest {
    companion object {
        /**
         * JUnit runs this once before the class's first test, so the property is already set when
         * Robolectric starts each test's application.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun generalSettingsPage() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section General")
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "Settings Person Monsters Name" in texts && "Diabetes Monster Default Name" in texts)
    }

    /** A meter ticked in the blood glucose meter list and saved is kept: the page opened again from More shows it. */
    @Test
    fun bloodGlucoseMeterPickedAndKept() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section General")
        TabsStart.click(activity, "Settings Basics Row Title BGMeter Type")
        TabsStart.click(activity, "FreeStyle Libre")
        TabsStart.click(activity, "Save Button")
        // The idle lets the back navigation finish before the next click looks for Account And
        // Settings.
        activity.onBackPressed()
        TabsStart.idle()
        TabsStart.click(activity, "Account And Settings")
        TabsStart.click(activity, "Settings Section General")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "FreeStyle Libre"))
    }
}
