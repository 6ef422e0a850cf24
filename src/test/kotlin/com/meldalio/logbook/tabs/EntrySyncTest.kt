/*
 * Runs a full round trip against a LocalBackend started for each test instance. The user logs in,
 * saves an entry with glucose 123 and the test waits for its PUT; it then signs out through the
 * More tab, logs in again as the same user and polls Home until the entry is listed, checking that
 * it came from a logentries GET made after the new token. Finally it opens the entry from its row,
 * deletes it and waits for the server's DELETE. All checks read the backend's request log, whose
 * entries are matched on their method-and-path start and their status end.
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
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.ScreenTexts
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Log entries synced both ways against the local backend (stubs/localbackend): an entry saved on Home
 * is put to the server; after Sign Out (which wipes the app's data, as a reinstall does) the same user
 * logs in again and Home lists the entry pulled from the server; deleted there, it is deleted at the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class EntrySyncTest {
    // the account as set up before, on another phone: no log entry tile hidden (the edit-entry screen reads it)
    private val backend = LocalBackend.start().apply {
        // The same address and password are used by both logins below, so they must stay in step
        // with this account.
        addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.companion.tiles.hidden" to ""))
    }

    /**
     * The backend is started when the test instance is built, so each test gets its own and this
     * stops it afterwards.
     */
    @After
    fun stop() = backend.stop()

    /**
     * Polls for up to 30 seconds, idling the app between tries; on a timeout it returns without
     * failing, so the assertion that follows reports the problem.
     */
    private fun until(what: () -> Boolean) {
        // A deadline in wall-clock time, because the backend answers on its own threads.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && !what()) { IntroScreens.idle(10); Thread.sleep(100) }
    }

    private fun homeTexts(activity: Activity): List<String> {
        // Fails with the screen's texts when no Home list exists, which happens when a login ends
        // on some other screen.
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.list) ?: error("no Home list: ${TabsStart.texts(activity)}")
        // Scrolls to each position so every row gets bound; texts of rows seen more than once show
        // up more than once.
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); IntroScreens.idle(5); ScreenTexts.of(list) }
    }

    @Test
    fun entryComesBackAfterSignOutAndLoginAndIsDeletedAtTheServer() {
        // BackendLogin.logIn returns the Home activity after logging in with these credentials.
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        activity.window.decorView.findViewById<View>(com.meldalio.logbook.feature.home.ui.R.id.fab_main)!!.performClick()
        IntroScreens.idle()
        // Home starts edit-entry for a result, which Robolectric only records, so it is built here
        // from that intent.
        val edit = Robolectric.buildActivity(EditEntryActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        IntroScreens.idle()
        edit.findViewById<View>(R.id.editentry_field_blood_glucose)!!.findViewById<TextView>(R.id.logbook_edittext_input)!!.text = "123"
        edit.findViewById<View>(R.id.saveEntryButton)!!.performClick()
        // Polls at most 50 times 200 ms, until the save has finished the activity.
        repeat(50) { if (!edit.isFinishing) { IntroScreens.idle(); Thread.sleep(200) } }
        // Waits first for any PUT to the log entries path, then asserts that one of them ended
        // with status 200.
        until { backend.requests.any { it.startsWith("PUT /rest/v2/logentries/") } }
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PUT /rest/v2/logentries/") && it.endsWith(" 200") })

        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Account And Settings")
        IntroScreens.waitFor(activity, "Sign Out")
        TabsStart.click(activity, "Sign Out")
        IntroScreens.waitFor(activity, "Sign Out Warning")
        IntroScreens.clickView(activity, "Sign Out", last = true)
        // The activity that sign-out leads to is handed to the second login as its starting point.
        val intro = BackendLogin.followStart(activity, LogbookProductActivity::class.java)

        val again = BackendLogin.logIn(backend, "someone@example.com", "secret-1", intro)
        var shown = emptyList<String>()
        // shown keeps the last list read, so the assertion message shows what Home listed last.
        until { "123" in homeTexts(again).also { shown = it } }
        // Mgdl is the unit label listed beside the value.
        assertTrue("$shown ${backend.requests}", shown.containsAll(listOf("123", "Mgdl")))
        // pulled after the second login's token
        val pulls = backend.requests.takeLastWhile { !it.startsWith("GET /rest/v2/users/me/auth/tokens/new") }
        // takeLastWhile stops at the newest token request, so only requests made after the second
        // login are searched, and the first session's pull cannot pass this check.
        assertTrue(pulls.toString(), "GET /rest/v3/logentries 200" in pulls)

        // deleted on Home: the entry opened from its row, Delete, confirmed
        val list = again.window.decorView.findViewById<RecyclerView>(R.id.list)!!
        (0 until list.childCount).map(list::getChildAt).first { "123" in ScreenTexts.of(it) }.performClick()
        // Lets the tap start the entry's screen.
        IntroScreens.idle()
        // Tapping a row starts edit-entry for a result; if something else was started without a
        // result, the error message shows it.
        val opened = shadowOf(again).nextStartedActivityForResult?.intent ?: error("nothing opened: ${shadowOf(again).nextStartedActivity}")
        val shownEntry = Robolectric.buildActivity(EditEntryActivity::class.java, opened).setup().get()
        // The delete button is found by its test tag, and the confirming view by its text.
        IntroScreens.clickTag(shownEntry, "test-tag-edit-entry-button-delete")
        // last = true takes the last of the views matching that text.
        IntroScreens.clickView(shownEntry, "Entries Item Action Delete", last = true)
        until { backend.requests.any { it.startsWith("DELETE /rest/v2/logentries/") } }
        // 204 is the status the delete must end with.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("DELETE /rest/v2/logentries/") && it.endsWith(" 204") })
    }
}
