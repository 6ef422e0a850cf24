/*
 * Drives the challenges screen through a logged-in session against a local backend. One test
 * checks that the list loads from the backend, and that starting a challenge posts it and shows 0%
 * progress. The other checks that the list fragment gives up its view and its adapter observers
 * once a detail screen replaces it. The backend is a field initializer, so each test gets its own,
 * and `stop` shuts it down afterwards.
 */
package com.meldalio.logbook.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.meldalio.logbook.feature.challenges.list.ChallengeListFragment
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Challenges from More after a login against the local backend (stubs/localbackend): the list
 * loads the challenges the backend offers (v2/challengeconfigurations/all, v2/challenges) and shows
 * them; one opened and started (POST v2/challenges) runs, its progress at 0%.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class ChallengesListTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts a fresh backend with
     * the same single account and single challenge. The challenge title is the text both tests
     * wait for and click.
     */
    private val backend = LocalBackend.start().apply {
        addAccount("someone@example.com", "secret-1")
        addChallenge(7, "Seven days of logging")
    }

    /**
     * Runs after each test so that no backend outlives its test instance.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun listShowsTheBackendsChallengesAndOneStarts() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Navigation item challenges title")
        val texts = IntroScreens.waitFor(activity, "Seven days of logging")
        assertTrue(texts.toString(), "Seven days of logging" in texts)
        // The backend logs each request as "METHOD path status"; this checks that the
        // configurations were fetched with a 200.
        assertTrue(backend.requests.toString(), "GET /rest/v2/challengeconfigurations/all 200" in backend.requests)
        TabsStart.click(activity, "Seven days of logging")
        IntroScreens.idle()
        activity.findViewById<android.view.View>(com.meldalio.logbook.feature.challenges.R.id.startButton)!!.performClick()
        // The POST happens off the main thread, so the test polls up to 50 times, sleeping 200 ms
        // and idling between checks, for at most about 10 seconds before the assertion below
        // decides.
        repeat(50) { if ("POST /rest/v2/challenges 201" !in backend.requests) { Thread.sleep(200); IntroScreens.idle(10) } }
        val detail = IntroScreens.waitFor(activity, "0%")
        assertTrue(backend.requests.toString(), "POST /rest/v2/challenges 201" in backend.requests)
        assertTrue(detail.toString(), "0%" in detail)
    }

    @Test
    fun listLeftForADetailLetsGoOfItsListView() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Navigation item challenges title")
        IntroScreens.waitFor(activity, "Seven days of logging")
        // The list fragment may be nested in a child fragment manager, so the whole tree is
        // searched. `single()` fails the test if there is no list fragment or more than one.
        val list = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<ChallengeListFragment>().single()
        TabsStart.click(activity, "Seven days of logging")
        IntroScreens.idle()
        // Once the detail replaces the list, the fragment must have no view and its adapter no
        // observers. A leftover observer would keep the destroyed list view reachable.
        assertNull(list.view)
        assertFalse(list.adapter.hasObservers())
    }

    /**
     * Depth-first walk that lists each fragment followed by all of its descendants.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
