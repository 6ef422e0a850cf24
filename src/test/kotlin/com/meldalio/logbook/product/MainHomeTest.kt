package com.meldalio.logbook.product

import android.os.Looper
import android.view.View
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in user (seeded as the login stores it) starts the launcher: main opens with the bottom
 * navigation (Home, Report, Connections, More) and the Home tab with its add-entry button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.DeviceOrderApplication::class)
class MainHomeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun countlyKey() {
            System.setProperty("countly.appKey", "x")
        }
    }

    @Test
    fun signedInStartShowsHome() {
        SignedInSeed.signIn()
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTexts.of(activity.window.decorView)
        val tabs = listOf("Navigation item dashboard title", "Reports", "Navigation item connections title", "Navigation item more title")
        assertTrue(texts.toString(), texts.containsAll(tabs))
        val addButton = activity.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)
        assertEquals(View.VISIBLE, addButton?.visibility)
    }
}
