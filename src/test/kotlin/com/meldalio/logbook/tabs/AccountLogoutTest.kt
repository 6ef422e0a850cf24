package com.meldalio.logbook.tabs

import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.product.LogbookProductActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Log out from More → Account and settings after a login against the local backend
 * (stubs/localbackend): Sign Out, confirmed; the app ends the token at the backend and restarts at
 * the intro's welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class AccountLogoutTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun signOutEndsTokenAndOpensIntro() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Account And Settings")
        IntroScreens.waitFor(activity, "Sign Out")
        TabsStart.click(activity, "Sign Out")
        IntroScreens.waitFor(activity, "Sign Out Warning")
        IntroScreens.clickView(activity, "Sign Out", last = true)
        val intro = BackendLogin.followStart(activity, LogbookProductActivity::class.java)
        val texts = IntroScreens.waitFor(intro, "Auto Login Continue")
        assertTrue(texts.toString(), "Auto Login Continue" in texts && activity.isFinishing)
        assertTrue(backend.requests.toString(), "DELETE /rest/v2/users/me/auth/tokens 204" in backend.requests)
    }
}
