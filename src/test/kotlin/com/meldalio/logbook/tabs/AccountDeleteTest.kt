package com.meldalio.logbook.tabs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
 * Delete account from More → Account and settings (general page) after a login against the local
 * backend (stubs/localbackend): Delete My Account, Delete, confirmed; the backend deletes the account,
 * the app logs out and, after the goodbye screen, restarts at the intro's welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class AccountDeleteTest {
    private val backend = LocalBackend.start().apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun deleteAccountDeletesAtBackendAndOpensIntro() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Account And Settings")
        IntroScreens.waitFor(activity, "Settings Section General")
        TabsStart.click(activity, "Settings Section General")
        IntroScreens.waitFor(activity, "Settings Person Monsters Name")
        scrollToEnd(activity.window.decorView)
        println("GENERAL " + IntroScreens.waitFor(activity, "Delete My Account"))
        TabsStart.click(activity, "Delete My Account")
        IntroScreens.waitFor(activity, "Are You Sure")
        IntroScreens.clickView(activity, "Delete")
        IntroScreens.waitFor(activity, "All Data Will Be Lost")
        IntroScreens.clickView(activity, "Delete", last = true)
        IntroScreens.waitFor(activity, "Account Deleted")
        IntroScreens.clickView(activity, "Ok")
        val intro = BackendLogin.followStart(activity, LogbookProductActivity::class.java)
        val texts = IntroScreens.waitFor(intro, "Auto Login Continue")
        assertTrue(texts.toString(), "Auto Login Continue" in texts)
        assertTrue(backend.requests.toString(), "DELETE /rest/v3/users/me 204" in backend.requests)
    }

    /** Scrolls the shown lists to their last row, as a user swipes up. */
    private fun scrollToEnd(view: View) {
        if (view is RecyclerView && view.isShown) view.adapter?.let { view.scrollToPosition(it.itemCount - 1) }
        if (view is ViewGroup) for (i in 0 until view.childCount) scrollToEnd(view.getChildAt(i))
    }
}
