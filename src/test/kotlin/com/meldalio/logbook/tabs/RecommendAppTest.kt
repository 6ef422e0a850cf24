/*
 * Drives the launcher from TabsStart to More, then Recommend, and inspects the intent the app then
 * asks Robolectric to start. The chooser intent wraps the send intent, whose action and text are
 * checked.
 */
package com.meldalio.logbook.tabs

import android.content.Intent
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More → Recommend: the share sheet opens with the app's invitation text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class RecommendAppTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun recommendOpensTheShareSheet() {
        val activity = TabsStart.start()
        // Drains every start recorded while the launcher came up, so the read after the Recommend
        // click returns the start that click caused; nextStartedActivity gives null once the queue
        // is empty.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        TabsStart.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Navigation item recommend title")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in EXTRA_INTENT; the !! fails the test at
        // once if it is absent.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Invite Friends Share Default Text", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
