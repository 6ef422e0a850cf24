package com.meldalio.logbook.tabs

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * More → Account and settings → General → consent management (the backend enables it), signed in
 * against the local backend: the backend's consent documents are listed, the required terms of use
 * as given, the optional one with its switch off; switched on, the consent is given at the backend
 * and the reloaded list shows it given.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class ConsentManagementTest {
    private val backend = LocalBackend.start(listOf("F_CONSENT_MANAGEMENT_AVAILABLE")).apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun consentsListedAndOptionalConsentGiven() {
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item more title")
        TabsStart.click(activity, "Account And Settings")
        IntroScreens.waitFor(activity, "Settings Section General")
        TabsStart.click(activity, "Settings Section General")
        IntroScreens.idle()
        TabsStart.views(activity).filterIsInstance<RecyclerView>().forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
        IntroScreens.waitFor(activity, "Generic consent management title")
        TabsStart.click(activity, "Generic consent management title")
        var texts = IntroScreens.waitFor(activity, "HELP_IMPROVE_SERVICE document")
        assertTrue(texts.toString(), "USE_SERVICE document" in texts && "HELP_IMPROVE_SERVICE document" in texts)
        val off = TabsStart.views(activity).filterIsInstance<SwitchCompat>().single()
        assertTrue(!off.isChecked)

        off.performClick()
        val given = "POST /rest/v3/users/me/consents/HELP_IMPROVE_SERVICE/1 204"
        repeat(50) { if (TabsStart.views(activity).filterIsInstance<SwitchCompat>().singleOrNull()?.takeIf { it !== off }?.isChecked != true) IntroScreens.idle(10) }
        val on = TabsStart.views(activity).filterIsInstance<SwitchCompat>().single()
        assertTrue(backend.requests.toString(), given in backend.requests && on !== off && on.isChecked)
    }
}
