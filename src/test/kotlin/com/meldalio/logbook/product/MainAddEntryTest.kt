package com.meldalio.logbook.product

import android.os.Looper
import android.view.View
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed in, Home's add button opens the edit-entry screen (EditEntryActivity, started for a result).
 * The screen itself does not start on this host: the entry form's bolus calculator loads the native
 * bolus-calculator core (libBCC1), which exists only for Android CPUs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.DeviceOrderApplication::class)
class MainAddEntryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun countlyKey() {
            System.setProperty("countly.appKey", "x")
        }
    }

    @Test
    fun addButtonOpensEditEntry() {
        SignedInSeed.signIn()
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        looper.idle()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals("com.meldalio.logbook.features.editentry.EditEntryActivity", started.intent.component?.className)
    }
}
