package com.meldalio.logbook.tabs

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsActivity
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Remote patient monitoring (backend feature F_LOGBOOK_NOTIFICATIONS_SCREEN) for a user whose account is linked to
 * the care platform: once Connections has read the link and the user's FHIR id is synced, More shows the item; it
 * lists the care team's note, the note opens in its detail and the read state goes back to the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class RemotePatientMonitoringNotesTest {
    private val backend = LocalBackend.start(
        listOf("F_LOGBOOK_CONNECTED_SERVICES_ROCHE_DIABETES_CARE_PLATFORM", "F_LOGBOOK_NOTIFICATIONS_SCREEN"),
    ).apply {
        addAccount("someone@example.com", "secret-1")
        connectCarePlatform("someone@example.com")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun noteOpensAndIsMarkedRead() {
        val note = backend.addRpmNote("someone@example.com", "Keep the evening basal as it is.", "Dr. Weber")
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(main, "Navigation item connections title")
        assertTrue(TabsStart.texts(main).toString(), TabsStart.waitFor(main, "Rdcp service title", 30000))
        IntroScreens.click(main, "Navigation item more title")
        assertTrue("${TabsStart.texts(main)} ${backend.requests}", TabsStart.waitFor(main, "HCP", 30000))
        TabsStart.click(main, "HCP")
        // the list lays out as frames come (IntroScreens moves the clock)
        val notes = IntroScreens.waitFor(main, "Keep the evening basal as it is.")
        assertTrue("$notes ${backend.requests}", "Keep the evening basal as it is." in notes)
        TabsStart.click(main, "Keep the evening basal as it is.")
        val detail = BackendLogin.followStart(main, NoteDetailsActivity::class.java)
        val texts = IntroScreens.waitFor(detail, "Keep the evening basal as it is.")
        assertTrue(texts.toString(), "Keep the evening basal as it is." in texts)
        repeat(100) { if (backend.rpmNoteUnread("someone@example.com", note) == true) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertEquals(backend.requests.toString(), false, backend.rpmNoteUnread("someone@example.com", note))
    }
}
