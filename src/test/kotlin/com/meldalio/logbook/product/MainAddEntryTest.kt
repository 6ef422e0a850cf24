/*
 * Checks under Robolectric that Home's add button starts EditEntryActivity for a result. It also
 * checks that a glucose value saved there appears in Home's list once a new main activity is
 * built. Both tests sign in first and idle the main looper by hand after each step.
 */
package com.meldalio.logbook.product

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.features.editentry.EditEntryActivity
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
 * Signed in, Home's add button opens the edit-entry screen (EditEntryActivity, started for a result);
 * a blood glucose value entered there and saved is stored and shown in Home's log entry list. The
 * entry form's bolus calculator loads the native cores' stand-in (stubs/native).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.DeviceOrderApplication::class)
class MainAddEntryTest {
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
     * Clicks the floating add button and returns the intent Robolectric recorded for the activity
     * started for a result. The caller builds the edit activity from that intent itself.
     */
    private fun openEditEntry(home: Activity): android.content.Intent {
        home.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        looper.idle()
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    @Test
    fun addButtonOpensEditEntry() {
        SignedInSeed.signIn()
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        looper.idle()
        // Only the started component's class name is checked.
        assertEquals(EditEntryActivity::class.java.name, openEditEntry(home).component?.className)
    }

    @Test
    fun savedBloodGlucoseIsShownOnHome() {
        SignedInSeed.signIn()
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        looper.idle()
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, openEditEntry(home)).setup().get()
        looper.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!
            .findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Up to 50 rounds of idle plus a 200 ms sleep, about ten seconds, ending early once the
        // activity is finishing.
        repeat(50) { if (!edit.isFinishing) { looper.idle(); Thread.sleep(200) } }
        // RESULT_OK shows that the save finished the screen with success.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        // About two seconds of idling and sleeping lets Home load the stored entry.
        repeat(10) { looper.idle(); Thread.sleep(200) }
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        // Scrolling to each position binds every row, so the gathered texts may repeat.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); looper.idle(); ScreenTexts.of(list) }
        // The list must show both the value and the unit label. On failure, the message lists
        // every text seen.
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "Mgdl")))
    }
}
