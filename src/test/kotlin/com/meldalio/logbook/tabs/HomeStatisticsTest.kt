/*
 * Saves one 123 mg/dL entry for a user whose features include F_LOGBOOK_STATISTICS. It then opens
 * a fresh main activity, scrolls Home's list to the first shown statistics link and follows it.
 * The statistics screen must open on the week heading with 123 and Mgdl close after it, and
 * choosing month in the date selector must show the month heading.
 */
package com.meldalio.logbook.tabs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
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

/**
 * Home's statistics: for a user whose backend enables statistics, a saved 123 mg/dL entry (saved as in
 * MainAddEntryTest) shows today's statistics on Home, and its statistics link opens the statistics screen,
 * whose date selector offers the periods to choose from.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class HomeStatisticsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun statisticsLinkOpensStatistics() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_STATISTICS")))
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        TabsStart.idle()
        // The edit screen is built from the intent Home started for a result, since Robolectric
        // starts none itself.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        TabsStart.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Waits up to 50 rounds for the edit screen to finish, which ends the save.
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }

        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        // About two seconds of idling, so Home's list holds the saved entry before it is scanned.
        repeat(10) { TabsStart.idle(); Thread.sleep(200) }
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        // Each position is scrolled into view so its row is bound. The first link that is shown
        // ends the scan, and a list without one gives null.
        val link = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull {
            list.scrollToPosition(it); TabsStart.idle()
            list.findViewById<View>(com.meldalio.logbook.ui.component.logentrylist.R.id.statisticsLink)?.takeIf { v -> v.isShown }
        }
        // A missing link fails with Home's texts in the message.
        checkNotNull(link) { "no statistics link on Home: ${TabsStart.texts(main)}" }.performClick()
        TabsStart.waitFor(main, "Analysis Stats Heading week")
        val texts = TabsStart.texts(main)
        // the statistics screen: its period heading, and the week's page with the entry's average
        assertTrue(texts.toString(), "Analysis Stats Heading week" in texts)
        // Texts from the week heading on. With the heading at index 0, take(4) needs 123 and Mgdl
        // among the three texts after it.
        val week = texts.subList(texts.indexOf("Analysis Stats Heading week"), texts.size)
        assertTrue(week.toString(), week.take(4).containsAll(listOf("123", "Mgdl")))
        // the date selector offers the periods; the month chosen is shown
        TabsStart.click(main, "Analysis Stats Heading week")
        TabsStart.click(main, "Analysis Stats Heading month")
        repeat(5) { TabsStart.idle(); Thread.sleep(200) }
        val after = TabsStart.texts(main)
        // After the choice, the month heading must be present and the Tir Selected Range text
        // absent.
        assertTrue(after.toString(), "Analysis Stats Heading month" in after && "Tir Selected Range" !in after)
    }
}
