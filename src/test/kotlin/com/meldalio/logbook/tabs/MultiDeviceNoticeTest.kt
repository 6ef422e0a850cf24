package com.meldalio.logbook.tabs

import android.app.Activity
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * With the backend's pediatric claim (F_LOGBOOK_PEDIATRIC_CLAIM), an account that the app on another phone
 * uses too (its AGP onboarding done, the phone allowing exact alarms): after the login the app records its
 * installation, asks the usage mode (multi-device) and the multi-device notice opens over main; "I understand"
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class MultiDeviceNoticeTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_PEDIATRIC_CLAIM")).apply {
        addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.agponboarding.completed" to true))
        useOnAnotherPhone("someone@example.com", "other-phone")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun secondPhoneRaisesTheNotice() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        repeat(50) { if (backend.requests.none { it.endsWith("/v3/installations/usage-mode 200") }) { Thread.sleep(200); IntroScreens.idle(10) } }
        val blocking = lastBlockingScreen(main)
        val texts = IntroScreens.waitFor(blocking, "Understand button")
        assertTrue("$texts ${backend.requests}", "Multidevice Warning Title" in texts)
        TabsStart.click(blocking, "Understand button")
        repeat(50) { if (!blocking.isFinishing) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertTrue(blocking.isFinishing)
    }

    /** The blocking screen as the app last asked for it (it asks again as the screens to show change). */
    private fun lastBlockingScreen(from: Activity): BlockingScreenActivity {
        IntroScreens.idle(120)
        val intent = generateSequence { shadowOf(from).nextStartedActivity }
            .filter { it.component?.className == BlockingScreenActivity::class.java.name }.last()
        return Robolectric.buildActivity(BlockingScreenActivity::class.java, intent).setup().get().also { IntroScreens.idle() }
    }
}
