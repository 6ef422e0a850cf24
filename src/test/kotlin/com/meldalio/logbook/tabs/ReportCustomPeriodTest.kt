/*
 * Switches the Report tab's period to custom and reads the start date from the text that follows
 * the "from" label. It then picks a neighbouring day in the date picker and checks that the form
 * shows that day. Dates are parsed and formatted with the US "MMM d, yyyy" pattern the screen
 * displays.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The Report tab: a custom time span; its start date is chosen in the date picker and shown in the form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ReportCustomPeriodTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun customStartDateIsPicked() {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Reports")
        TabsStart.click(activity, "Last Two Weeks")
        TabsStart.click(activity, "Export Timespan Custom")
        // The date is the text right after the label in TabsStart's reading order. It is a
        // function because the shown text changes after OK.
        fun from() = TabsStart.texts(activity).let { it[it.indexOf("Report Date Chooser From") + 1] }
        val format = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
        val shown = LocalDate.parse(from(), format)
        // a day of the month the picker opens on
        val other = if (shown.dayOfMonth > 1) shown.minusDays(1) else shown.plusDays(1)
        // Clicking the shown date opens the picker, and the next click selects the neighbouring
        // day by its formatted text.
        TabsStart.click(activity, from())
        TabsStart.click(activity, other.format(format))
        TabsStart.click(activity, "Ok")
        assertEquals(other.format(format), from())
    }
}
