/*
 * Drives search end to end under Robolectric. An entry with the value 123 and a note is saved
 * through the edit-entry screen, and a new main activity opens search from Home. The query is
 * submitted with the Done editor action, and the test checks the results and the detail opened
 * from one of them. Waiting mixes manual looper idling with real sleeps, because the query runs on
 * IO threads.
 */
package com.meldalio.logbook.product

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.features.editentry.EditEntryActivity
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
import com.meldalio.logbook.feature.home.ui.R as HomeR
import com.meldalio.logbook.feature.search.R as SearchR

/**
 * Signed in with Home's search enabled (F_LOGBOOK_SEARCH_SINGLE_HOME_SCREEN), a 123 mg/dL entry is saved
 * with the note "after pizza"; Home's search button opens the search screen, and the query "pizza"
 * (entered with the keyboard's Done) lists the entry with its value; tapping the result opens the entry's
 * detail with its value.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class HomeSearchTest {
    companion object {
        /**
         * Runs once before the class's tests, so the countly.appKey system property is set before
         * the app starts.
         */
        @JvmStatic
        @BeforeClass
        fun countlyKey() {
            System.setProperty("countly.appKey", "x")
        }
    }

    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Ten rounds of idle plus a 200 ms sleep, about two seconds in all.
     */
    private fun settle() = repeat(10) { looper.idle(); Thread.sleep(200) }

    @Test
    fun queryFindsSavedEntryAndTapOpensIt() {
        // Only the search flag is enabled for this user, replacing the default features of
        // SignedInSeed.signIn.
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L,
            enabledFeatures = setOf("F_LOGBOOK_SEARCH_SINGLE_HOME_SCREEN")))
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        looper.idle()
        home.window.decorView.findViewById<View>(HomeR.id.fab_main)!!.performClick()
        looper.idle()
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        looper.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.editentry_field_notes)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "after pizza"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Waits up to 150 rounds, about 30 seconds, for the save to finish EditEntryActivity. It
        // stops early once the activity is finishing.
        repeat(150) { if (!edit.isFinishing) { looper.idle(); Thread.sleep(200) } }

        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        settle()
        main.window.decorView.findViewById<View>(HomeR.id.searchImageButton)!!.performClick()
        settle()
        val input = main.window.decorView.findViewById<TextView>(SearchR.id.searchInputEditText)!!
        input.text = "pizza"
        // Sends IME_ACTION_DONE to the input, as the keyboard's Done key would, which submits the
        // query.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
        val list = main.window.decorView.findViewById<RecyclerView>(SearchR.id.list)!!
        // the query runs on the IO threads in real time: under load it can take longer than one settle
        repeat(30) { if ((list.adapter?.itemCount ?: 0) == 0) settle() }
        // Scrolling to each position binds every row. The assertion message lists everything that
        // was collected.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); looper.idle(); ScreenTexts.of(list) }
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "after pizza")))

        (0 until list.childCount).map { list.getChildAt(it) }.first { "123" in ScreenTexts.of(it) }
            .findViewById<View>(SearchR.id.logEntryTileList)!!.performClick()
        settle()
        // The detail's list is found through the edit button's parent view, which holds the
        // detail's recyclerView.
        val detail = (main.window.decorView.findViewById<View>(HomeR.id.button_edit)!!.parent as View).findViewById<RecyclerView>(HomeR.id.recyclerView)!!
        val detailShown = (0 until detail.adapter!!.itemCount).flatMap { detail.scrollToPosition(it); looper.idle(); ScreenTexts.of(detail) }
        // The opened detail must show the value and the unit label.
        assertTrue(detailShown.toString(), detailShown.containsAll(listOf("123", "Mgdl")))
    }
}
