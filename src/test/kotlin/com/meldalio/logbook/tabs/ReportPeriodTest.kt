/*
 * Opens the period picker from the Report tab's current span and checks that the three-month
 * option is listed. It then picks that option and checks that the form shows it.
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

/** The Report tab: the report period picker its time-span row opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ReportPeriodTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun reportPeriodPickerOpens() {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Reports")
        TabsStart.click(activity, "Last Two Weeks")
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "Last Three Months" in texts)
        TabsStart.click(activity, "Last Three Months")
        val after = TabsStart.texts(activity)
        // The choice must show in the form while the picker's title is gone, meaning the selection
        // closed the picker.
        assertTrue(after.toString(), "Last Three Months" in after && "Reports time span picker title" !in after)
    }
}
