/*
 * Opens the More tab's Challenges, Manuals and Support items, each from a fresh signed-in start
 * through openItem. With no backend reachable, Challenges must end in the offline view and sending
 * a support message in an error. Manuals must load the English app manual from the app's assets
 * into the manual WebView, read from the WebView shadow's last loaded URL. Support opens a
 * separate activity taken with TabsStart.startNext, which is why openItem first empties the queue
 * of started intents.
 */
package com.meldalio.logbook.tabs

import android.webkit.WebView
import android.widget.EditText
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The More tab's Challenges, Manuals and Support items of a signed-in user. No backend is reachable
 * here, so server-backed content ends in the app's offline or error state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class MoreItemsTest {
    companion object {
        /**
         * Sets the countly.appKey system property once, before any test of the class runs.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /**
     * Returns the main activity after clicking the item; the queue of started intents is emptied
     * first, so any activity the item starts is the next one in it.
     */
    private fun openItem(item: String): android.app.Activity {
        val activity = TabsStart.start()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        TabsStart.click(activity, "Navigation item more title")
        TabsStart.click(activity, item)
        return activity
    }

    @Test
    fun challengesWithoutNetworkShowTheOfflineView() {
        val activity = openItem("Navigation item challenges title")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Generic offline error title"))
    }

    @Test
    fun manualsOpenTheAppManualFromTheAssets() {
        val activity = openItem("Navigation item manuals title")
        TabsStart.click(activity, "Companion App Name")
        val webView = activity.window.decorView.findViewById<WebView>(com.meldalio.logbook.feature.manual.R.id.manualWebView)
        // lastLoadedUrl is the last URL the WebView was asked to load, so the manual must be the
        // English file under the assets' UserManual folder.
        assertEquals("https://appassets.androidplatform.net/assets/UserManual/logbook_manual_en.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun supportWithoutNetworkOpensAskSupportAndSendingShowsTheError() {
        val main = openItem("Navigation item support title")
        // Support starts its own activity rather than showing a page in the main one.
        val ask = TabsStart.startNext(main)
        assertTrue(ask is AskSupportActivity)
        assertTrue(TabsStart.texts(ask).toString(), TabsStart.waitFor(ask, "Ask support"))
        // The message is set directly on the input field, since sending needs some text.
        ask.findViewById<EditText>(com.meldalio.logbook.feature.feedback.R.id.messageTextInputEditText)!!.setText("The app is fine")
        TabsStart.click(ask, "Settings Support Send")
        // With no backend to receive it, sending must end in the error message.
        assertTrue(TabsStart.texts(ask).toString(), TabsStart.waitFor(ask, "Settings Support Error Message"))
    }
}
