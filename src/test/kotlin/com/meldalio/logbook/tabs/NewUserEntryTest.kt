/*
 * Registers a new account through the intro against the local backend, then saves a blood glucose
 * entry from Home and checks that Home lists it. The intro steps run in order: email, the code the
 * backend mailed, password and consent, then account creation, which lands on Home. Home's add
 * button starts the edit-entry screen for a result; that screen is built from the started intent,
 * and its result is handed back to Home as the system would. Home's list is then read row by row
 * until the saved value and its unit appear.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.product.HostAndroidKeyStore
import com.meldalio.logbook.product.ScreenTexts
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new account registered through the intro against the local backend (stubs/localbackend), whose
 * preferences hold no hidden tiles yet: Home's add button opens the edit-entry screen (the hidden
 * tiles' default), a blood glucose value saved there is listed on Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class NewUserEntryTest {
    /**
     * Registration and email verification are the backend's enabled features, the two the intro's
     * sign-up path uses.
     */
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_MELDALIO_ACCOUNT_REGISTRATION", "F_LOGBOOK_EMAIL_VERIFICATION"))

    @After
    fun stop() = backend.stop()

    @Test
    fun newAccountSavesBloodGlucoseEntry() {
        HostAndroidKeyStore.install()
        val activity = IntroScreens.start()
        IntroScreens.click(activity, "Auto Login Continue")
        IntroScreens.waitFor(activity, "Intro Text Enter Email")
        IntroScreens.type(activity, 0, "new.user@example.com")
        IntroScreens.click(activity, "Intro Button Label Next")
        IntroScreens.waitFor(activity, "Email verification new registration enter")
        // mailedCode gives the code the backend sent to the address; !! throws if none was sent.
        // Its digits go into the fields whose names start with the given prefix.
        IntroScreens.typeDigits(activity, "VerifyCodeInputView.EditText.", backend.mailedCode("new.user@example.com")!!)
        IntroScreens.waitFor(activity, "I accept the terms of use.")
        BackendLogin.networkUp(activity)
        IntroScreens.type(activity, 0, "secret-2a")
        // The consent check box is found by its test tag, not by text.
        IntroScreens.clickTag(activity, "test-tag-meldalio-consent-documents-item-check-box")
        IntroScreens.click(activity, "Intro Button Label Create Account")
        IntroScreens.waitFor(activity, "Navigation item dashboard title")

        activity.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        IntroScreens.idle()
        // The started intent is kept, because the result must later be handed back for this same
        // request.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, started).setup().get()
        IntroScreens.idle()
        // Sets 123 into the input inside the blood glucose field.
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Up to 50 rounds of idling and a 200 ms sleep until the screen finishes, since saving
        // needs both the looper and real time.
        repeat(50) { if (!edit.isFinishing) { IntroScreens.idle(); Thread.sleep(200) } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // the result goes back to Home, as the system hands it back
        shadowOf(activity).receiveResult(started, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        // Scrolls to each position so the list binds that row, then collects its texts; the result
        // is read again on each retry.
        fun shown() = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); IntroScreens.idle(5); ScreenTexts.of(list) }
        var shown = shown()
        // Retries up to 20 times, 300 ms apart, while the saved value is not listed yet.
        repeat(20) { if ("123" !in shown) { Thread.sleep(300); shown = shown() } }
        // Both the value and its unit must be listed.
        assertTrue(shown.toString(), shown.containsAll(listOf("123", "Mgdl")))
    }
}
