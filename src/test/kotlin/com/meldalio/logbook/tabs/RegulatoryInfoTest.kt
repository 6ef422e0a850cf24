/*
 * Walks from the settings screen that MoreTabs opens, through the therapy section, to the app's
 * regulatory page and checks its texts by substring. It then follows the licence link into the
 * activity that TabsStart.startNext builds from the recorded intent.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import com.mikepenz.aboutlibraries.ui.LibsActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * More, account and settings: the regulatory information lists the app; its page shows the version, the
 * device identification and the regulation, and its open source licences open the licence list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class RegulatoryInfoTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun regulatoryInfoAndLicences() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section Therapy")
        TabsStart.click(activity, "Settings other regulatory title")
        TabsStart.click(activity, "Companion App Name")
        val texts = TabsStart.texts(activity)
        // Each expected fragment only has to occur inside some shown text, so a line that also
        // holds the version number still matches "Version".
        assertTrue(texts.toString(), listOf("Version", "udi", "2017 745").all { t -> texts.any { t in it } })
        // Empties the queue of recorded starts, so startNext below takes the activity the licence
        // click asked for and not an earlier one.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        TabsStart.click(activity, "Open Source License")
        val licences = TabsStart.startNext(activity)
        assertTrue(licences is LibsActivity)
        // The library list fills in later, so waitFor idles for up to its default five seconds
        // until the library's name shows.
        assertTrue(TabsStart.texts(licences).toString(), TabsStart.waitFor(licences, "AboutLibraries Core Library"))
    }
}
