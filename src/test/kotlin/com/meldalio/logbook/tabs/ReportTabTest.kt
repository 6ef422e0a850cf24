package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Report tab of a signed-in user: the export form (format, period; a basic user is offered the subscription). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ReportTabTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun reportTabShowsExportForm() {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Reports")
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "Export Format PDF" in texts && "Last Two Weeks" in texts)
    }
}
