/*
 * Adds a medication from the therapy settings and checks that it is stored. The medication page is
 * its own activity, taken with TabsStart.startNext after the queue of started intents is emptied,
 * and it must first show its empty state. Storage is checked by finishing the page and starting a
 * fresh LogbookProductActivity, whose therapy page must list the name right after the medication
 * row's title.
 */
package com.meldalio.logbook.tabs

import android.view.View
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More, account and settings, therapy: the medication page, where a named medication is added, listed and
 * shown in the therapy page's medication row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class MedicationSettingsTest {
    companion object {
        /**
         * Sets the countly.appKey system property once, before any test of the class runs.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun medicationAddedIsListed() {
        val settings = MoreTabs.openSettings()
        TabsStart.click(settings, "Settings Section Therapy")
        // Empties the queue of started intents so that startNext returns the medication page.
        while (shadowOf(settings).nextStartedActivity != null) Unit
        TabsStart.click(settings, "Settings Basics Row Title Medication")
        val medication = TabsStart.startNext(settings)
        assertTrue(TabsStart.texts(medication).toString(), "Pills Empty State Text" in TabsStart.texts(medication))
        // The add button is found by its id and clicked directly.
        medication.findViewById<View>(com.meldalio.logbook.feature.medication.R.id.msfm_addMedicationButton)!!.performClick()
        TabsStart.idle()
        TabsStart.type(medication, "Metformin")
        TabsStart.click(medication, "Save Button")
        assertTrue(TabsStart.texts(medication).toString(), TabsStart.waitFor(medication, "Metformin"))
        // stored: the therapy page of a new start shows it in the medication row
        medication.finish()
        val again = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        TabsStart.click(again, "Navigation item more title")
        TabsStart.click(again, "Account And Settings")
        TabsStart.click(again, "Settings Section Therapy")
        val therapy = TabsStart.texts(again)
        // Relies on the order of the collected texts: the value must come right after the title.
        // If the title were missing, indexOf gives -1, so index 0 is read, and the check passes
        // only if the first text happens to be the name.
        assertTrue(therapy.toString(), therapy.getOrNull(therapy.indexOf("Settings Basics Row Title Medication") + 1) == "Metformin")
    }
}
