/*
 * Fills six fields of the edit-entry screen opened from Home's action button, saves, and checks
 * Home's list in a new main activity. Robolectric starts no activities itself, so the edit screen
 * is built from the intent Home asked to start for a result. The wait loops poll with short sleeps
 * because saving and loading do not finish within a single idle.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.ScreenTexts
import com.meldalio.logbook.product.SignedInSeed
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
import org.robolectric.annotation.GraphicsMode

/**
 * The edit-entry screen's fields beside a 123 mg/dL blood glucose (no tiles hidden): carbs 45 g, body
 * weight 72 kg, HbA1c 6.5 %, ketones 0.6 mmol/L and a note are entered, the entry is saved, and Home's
 * log entry list shows them all.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class EntryFieldsTest {
    /**
     * Sets the system property once, before the test runs.
     */
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /**
     * Each field is a container view holding an input with a shared id; either `!!` fails the test
     * if a field is missing.
     */
    private fun input(edit: Activity, field: Int) =
        edit.findViewById<View>(field)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!

    @Test
    fun entryFieldsSavedWithEntryAreListedOnHome() {
        SignedInSeed.signIn()
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        TabsStart.idle()
        // Builds the edit screen from the intent Home started for a result; `!!`-free access fails
        // if Home started none.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        TabsStart.idle()
        input(edit, R.id.editentry_field_blood_glucose).text = "123"
        input(edit, R.id.editentry_field_carbs).text = "45"
        input(edit, R.id.editentry_field_weight).text = "72"
        input(edit, R.id.editentry_field_notes).text = "after the walk"
        input(edit, R.id.editentry_field_hba1c).text = "6.5"
        input(edit, R.id.editentry_field_ketone).text = "0.6"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Waits until saving finishes the activity, for up to 50 rounds of idling plus 200 ms.
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // A new main activity reads the saved entry back, and 10 rounds of idling with sleeps give
        // the list time to load.
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        repeat(10) { TabsStart.idle(); Thread.sleep(200) }
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        // Scrolls to each position so that every item is bound before its texts are read.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(list) }
        // Each value must appear along with its unit text as shown, for example "6.5" with "%" and
        // "0.6" with "Mmoll", plus the note itself.
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "Mgdl", "45", "G", "72", "Kg", "6.5", "%", "0.6", "Mmoll", "after the walk")))
    }
}
