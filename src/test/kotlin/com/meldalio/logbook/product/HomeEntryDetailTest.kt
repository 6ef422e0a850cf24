/*
 * Drives the app under Robolectric through the entry detail. openDetail signs in, saves an entry
 * through the edit-entry screen, builds a new main activity and taps the entry's row. The test
 * then checks the detail's texts, its Edit and its Delete. The main looper is idled by hand, and
 * settle adds real sleeps between idles so that work on other threads can post back. Texts are
 * read with ScreenTexts, which covers both views and Compose.
 */
package com.meldalio.logbook.product

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.meldalio.logbook.feature.home.ui.R as HomeR
import com.meldalio.ui.components.dialog.R as DialogR

/**
 * Signed in with the entry detail screen enabled (F_LOGBOOK_UNIFIED_HOMESCREEN_ENTRY_DETAIL), a saved
 * 137 mg/dL entry listed on Home is tapped: the log entry detail opens with the entry's value; its Edit
 * opens the edit-entry screen with the value, its Delete (confirmed) removes the entry from Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class HomeEntryDetailTest {
    companion object {
        /**
         * Runs once before the class's tests, so the countly.appKey system property is already set
         * when any test starts the app.
         */
        @JvmStatic
        @BeforeClass
        fun countlyKey() {
            System.setProperty("countly.appKey", "x")
        }
    }

    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Ten rounds of idle plus a 200 ms sleep, about two seconds in all, give background work time
     * to post its results to the main looper.
     */
    private fun settle() = repeat(10) { looper.idle(); Thread.sleep(200) }

    /**
     * Scrolls to each adapter position so that off-screen rows are bound, collecting the visible
     * texts each time. The same text can therefore appear several times in the result.
     */
    private fun texts(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); looper.idle(); ScreenTexts.of(list) }

    /**
     * The glucose field is a compound view; its input is the inner view with id
     * logbook_edittext_input.
     */
    private fun bloodGlucose(edit: Activity) =
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!

    /** Saves a 137 mg/dL entry from Home's add button, starts main again and taps the entry's row: main with the detail on top. */
    private fun openDetail(): Activity {
        // This user's enabled features hold only the entry-detail flag, replacing the default set
        // of SignedInSeed.signIn.
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L,
            enabledFeatures = setOf("F_LOGBOOK_UNIFIED_HOMESCREEN_ENTRY_DETAIL")))
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        looper.idle()
        home.window.decorView.findViewById<View>(HomeR.id.fab_main)!!.performClick()
        looper.idle()
        // The add button started EditEntryActivity for a result. Robolectric records the intent
        // instead of launching it, so the activity is built from that intent here.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        looper.idle()
        bloodGlucose(edit).text = "137"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Waits up to 50 rounds of 200 ms, about ten seconds, for the save to finish the edit
        // activity. The loop ends without failing if it never finishes.
        repeat(50) { if (!edit.isFinishing) { looper.idle(); Thread.sleep(200) } }

        // A second main activity is built so that Home loads its list with the saved entry.
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        settle()
        // Each position is scrolled into view and its attached rows are searched for "137".
        // firstNotNullOf throws NoSuchElementException if no row ever shows it.
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i); looper.idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "137" in ScreenTexts.of(it) }
        }.performClick()
        settle()
        return main
    }

    @Test
    fun detailShowsValueEditsAndDeletes() {
        val main = openDetail()
        // The detail's list must show both the value and the unit label "Mgdl".
        assertTrue(texts(main.window.decorView.findViewById(HomeR.id.recyclerView)!!).containsAll(listOf("137", "Mgdl")))

        main.window.decorView.findViewById<View>(HomeR.id.button_edit)!!.performClick()
        settle()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(EditEntryActivity::class.java.name, intent.component?.className)
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, intent).setup().get()
        looper.idle()
        // The edit screen opened from the detail is prefilled with 137.
        assertEquals("137", bloodGlucose(edit).text.toString())

        main.window.decorView.findViewById<View>(HomeR.id.button_delete)!!.performClick()
        settle()
        val confirm = ArrayList<View>()
        // Gathers the views in the latest dialog whose text is the delete label. single() then
        // requires exactly one of them to be the dialog's primary button.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(confirm, "Entries Item Action Delete", View.FIND_VIEWS_WITH_TEXT)
        confirm.single { it.id == DialogR.id.dialogPrimaryButton }.performClick()
        looper.idleFor(Duration.ofSeconds(2)) // Home refreshes its list a second after a deletion
        settle()
        // After the delete, Home's list (R.id.list) must no longer show 137 at any position.
        assertFalse(texts(main.window.decorView.findViewById(R.id.list)!!).contains("137"))
    }
}
