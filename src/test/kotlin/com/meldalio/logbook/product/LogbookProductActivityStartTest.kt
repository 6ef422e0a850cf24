package com.meldalio.logbook.product

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.meldalio.logbook.start.StartApp

/**
 * Starts the launcher as the start runner does (the LogbookApplication after the manifest's content
 * providers, as on a device, then the activity) and checks the first screen's title. Realm's native
 * library exists only for Android CPUs, so on this host Realm is not initialized and the launcher
 * shows the installation-failed screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.DeviceOrderApplication::class)
class LogbookProductActivityStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun countlyKey() {
            System.setProperty("countly.appKey", "x")
        }
    }

    @Test
    fun launcherShowsFirstScreen() {
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        assertTrue(texts.toString(), "Installation Failed Title" in texts)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
