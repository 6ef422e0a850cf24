/*
 * Signs in a user with the entry-detail feature on, opens Home, taps its add button and builds the
 * edit-entry activity from the intent Home started. It types a blood glucose value, opens the
 * location input from the location field, skips the access screen, names the place and saves it
 * back into the field, then saves the entry and checks the result code. A fresh Home is built, the
 * row showing the glucose value is found by scrolling and tapped, and the detail list's texts must
 * hold the place name. Each step needs the looper idled after the one before it, because the next
 * screen only exists once that work has run.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.feature.intro.IntroScreens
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
import com.meldalio.logbook.feature.home.ui.R as HomeR

/**
 * A place on an entry: the edit-entry screen's location field opens the location input (its access screen
 * skipped, the place named by hand); the entry saved with a blood glucose value shows the place in its
 * detail on Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class EntryLocationTest {
    companion object {
        /**
         * Set once, before any test in the class runs and so before Robolectric creates the
         * application for the test.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /**
     * Runs TabsStart.idle ten times with a 100 ms pause after each, about one second in all, so
     * work that only turns up after real time has passed gets several chances to run.
     */
    private fun settle() = repeat(10) { TabsStart.idle(); Thread.sleep(100) }

    @Test
    fun placeIsSavedWithTheEntryAndShownInItsDetail() {
        // Only this one feature flag is enabled; the detail screen reached at the end depends on
        // it, as the class comment says.
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L,
            enabledFeatures = setOf("F_LOGBOOK_UNIFIED_HOMESCREEN_ENTRY_DETAIL")))
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        // The add button lives in the Home UI module's resources, so its id comes from the HomeR
        // alias and not from the app's R.
        home.window.decorView.findViewById<View>(HomeR.id.fab_main)!!.performClick()
        TabsStart.idle()
        // Home starts edit-entry for a result, and Robolectric only records that start, so the
        // test builds the activity itself from the recorded intent; reading the next started
        // activity takes it off the shadow's queue, and if nothing was started the call yields
        // null and .intent throws.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        settle()
        // 132 is the marker later used to find this entry's row on the new Home screen.
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "132"
        val field = edit.findViewById<View>(R.id.editentry_field_location)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!
        field.performClick()
        TabsStart.click(edit, "Skip button")
        // The failure message is the list of texts on screen, so a wrong screen shows what was
        // there instead.
        assertTrue(TabsStart.texts(edit).toString(), TabsStart.waitFor(edit, "Gps permission add location name input"))
        IntroScreens.type(edit, 0, "Lakeside office")
        TabsStart.click(edit, "Save")
        settle()
        // The field shows the typed name only after the location screen's Save has returned to
        // edit-entry.
        assertEquals("Lakeside office", field.text.toString())
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Polls at most 50 times 200 ms, about ten seconds; once the activity is finishing, the
        // remaining rounds do nothing, and if it never finishes the result-code check below fails.
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // A second Home instance is built so its list is loaded with the entry just saved.
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        settle()
        // Each position is scrolled to so its row gets bound; firstNotNullOf throws if no row
        // shows 132, and the first matching row is tapped.
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i); TabsStart.idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "132" in ScreenTexts.of(it) }
        }.performClick()
        // Lets the detail screen open before its views are searched.
        settle()
        // the detail screen's list: the one beside its Edit button
        val detail = generateSequence(main.window.decorView.findViewById<View>(HomeR.id.button_edit)!!.parent as View) { it.parent as? View }
            .firstNotNullOf { it.findViewById<RecyclerView>(HomeR.id.recyclerView) }
        // Texts are gathered at every scroll position, so each detail row is seen at least once
        // even if the list is longer than the screen.
        val shown = (0 until detail.adapter!!.itemCount).flatMap { detail.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(detail) }
        assertTrue(shown.toString(), "Lakeside office" in shown)
    }
}
