package com.meldalio.logbook.tabs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.ScreenTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Home's day header for today, as a user sees it: an entry of the day gives Home the header (Home's add button,
 * a blood glucose value, save), and tapping the header opens the day's statistics tiles (backend feature
 * `F_LOGBOOK_UNIFIED_HOMESCREEN_SHOW_DAY_HEADER_STATS`), among them the day's steps.
 */
object TodayOnHome {
    /** Adds an entry of [mgdl] and waits up to ~15 s until [expected] shows in Home's list with today's tiles open. */
    fun withEntry(activity: Activity, mgdl: String, expected: String): List<String> {
        TabsStart.click(activity, "Navigation item dashboard title")
        IntroScreens.waitFor(activity, "Navigation item dashboard title")
        val fab = activity.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)
        checkNotNull(fab) { "no add button on Home: ${TabsStart.texts(activity)}" }.performClick()
        IntroScreens.idle()
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        IntroScreens.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = mgdl
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        repeat(50) { if (!edit.isFinishing) { IntroScreens.idle(); Thread.sleep(200) } }
        TabsStart.click(activity, "Logbook Section Header Today")
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        fun shown() = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); IntroScreens.idle(5); ScreenTexts.of(list) }
        var shown = shown()
        repeat(50) { if (expected !in shown) { Thread.sleep(300); shown = shown() } }
        return shown
    }
}
