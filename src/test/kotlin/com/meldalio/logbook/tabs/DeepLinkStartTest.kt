/*
 * Opens the main activity with VIEW intents for three paths and checks where each one leads. The
 * new-entry path starts the edit-entry screen, whose saved entry then appears in Home's list. The
 * glucose-unit path opens the unit picker. The privacy-notice path hands a document URL to an
 * outside viewer while Home stays shown. `openLink` signs in and builds the activity; `started`
 * drains the activities the app asked Robolectric to start.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import org.robolectric.shadows.ShadowDialog

/** A signed-in user opens the app through a link (https://meldalio.app/...), as from a mail or a reminder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class DeepLinkStartTest {
    /**
     * Sets the system property once, before any test in the class runs.
     */
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /**
     * Signs in first so the main activity starts as a signed-in user. It then builds the activity
     * from a VIEW intent carrying the path on the app's host, and idles so queued work runs.
     */
    private fun openLink(path: String): Activity {
        SignedInSeed.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meldalio.app$path"))
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java, link).setup().get()
        TabsStart.idle()
        return activity
    }

    /** The activities the app asked for, in order (the blocking-screen check starts one first). */
    private fun started(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun newEntryLinkOpensEditEntryAndTheSavedEntryIsListedOnHome() {
        val main = openLink("/entries/new")
        // `first` throws, failing the test, if no edit-entry intent was started.
        val intent = started(main).first { it.component?.className == EditEntryActivity::class.java.name }
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, intent).setup().get()
        TabsStart.idle()
        // The glucose field is a container view; the text goes into the input view inside it.
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Waits until save finishes the activity, for up to 50 rounds of idling plus 200 ms.
        repeat(50) { if (!edit.isFinishing) { TabsStart.idle(); Thread.sleep(200) } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // A new main activity has to read the saved entry back, so the assertion does not rely on
        // the earlier activity's state.
        val home = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        repeat(10) { TabsStart.idle(); Thread.sleep(200) }
        val list = home.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        // Scrolls to each position so that its item is bound before its texts are collected. Items
        // seen twice do no harm to `containsAll`.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); TabsStart.idle(); ScreenTexts.of(list) }
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "Mgdl")))
    }

    @Test
    fun glucoseUnitLinkOpensTheUnitPickerOnTherapySettings() {
        val activity = openLink("/settings/bgunit")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Settings glucose Unit header"))
        TabsStart.click(activity, "Mmoll")
        val texts = TabsStart.texts(activity)
        // After the choice, no dialog may still be showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        // The text directly after the unit title must be the chosen unit.
        assertEquals(texts.toString(), "Mmoll", texts[texts.indexOf("Settings glucose Unit title") + 1])
    }

    @Test
    fun privacyNoticeLinkOpensTheRequiredConsentDocumentOverHome() {
        val main = openLink("/privacynotice")
        // `single` fails unless exactly one VIEW intent was started.
        val view = started(main).single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://eu-prod-api.backend.example/rest/v3/consents/USE_SERVICE/documents/required", view.dataString)
        // Home must still be shown beneath the outside viewer.
        assertTrue(TabsStart.texts(main).toString(), TabsStart.waitFor(main, "Card New Entry Headline"))
    }
}
