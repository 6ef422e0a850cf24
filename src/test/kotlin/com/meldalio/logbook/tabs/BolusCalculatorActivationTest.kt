package com.meldalio.logbook.tabs

import android.app.Activity
import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationActivity
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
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
 * Bolus calculator activation against the local backend (stubs/localbackend): a user of the DVG offer with a
 * DVG subscription, whose calculator is not activated yet, opens the activation screen and taps "Activate Now";
 * the backend records the activation, the app syncs its enabled features and the screen ends with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class BolusCalculatorActivationTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_DVG_ENABLED")).apply {
        addAccount("someone@example.com", "secret-1")
        addProSource("someone@example.com", "DVG_SUBSCRIPTION")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun activateNowActivatesTheCalculator() {
        BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        repeat(50) { if (backend.requests.none { it.startsWith("GET /rest/v3/users/me/pro-sources 200") }) { IntroScreens.idle(); Thread.sleep(200) } }
        IntroScreens.idle()

        val screen = Robolectric.buildActivity(BolusCalculatorActivationActivity::class.java).setup().get()
        TabsStart.idle()
        assertTrue(TabsStart.texts(screen).toString(), !screen.isFinishing && TabsStart.waitFor(screen, "Activate Now"))
        TabsStart.click(screen, "Activate Now")
        repeat(100) { if (!screen.isFinishing) { TabsStart.idle(); Thread.sleep(100) } }
        assertTrue(backend.requests.toString(), "PUT /rest/v3/users/me/functionalities/bolus-calculator 204" in backend.requests)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
