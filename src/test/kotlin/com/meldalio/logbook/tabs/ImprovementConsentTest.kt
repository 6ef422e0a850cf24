package com.meldalio.logbook.tabs

import android.content.Intent
import android.net.Uri
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.product.LogbookProductActivity
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The improvement consent link (https://meldalio.app/improvementconsent), opened by a user signed in
 * against the local backend (consent management enabled): the app asks the backend which service
 * improvement consent is missing and offers it; accepted, the consent is given at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = IntroTestApp::class)
class ImprovementConsentTest {
    private val backend = LocalBackend.start(listOf("F_CONSENT_MANAGEMENT_AVAILABLE")).apply { addAccount("someone@example.com", "secret-1") }

    @After
    fun stop() = backend.stop()

    @Test
    fun improvementConsentLinkOffersTheMissingConsentAndAcceptingGivesIt() {
        BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meldalio.app/improvementconsent"))
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java, link).setup().get()
        val texts = IntroScreens.waitFor(activity, "I accept the HELP_IMPROVE_SERVICE document.")
        assertTrue(texts.toString(), "I accept the HELP_IMPROVE_SERVICE document." in texts)
        TabsStart.click(activity, "Consent improvement popover cta1")
        val given = "POST /rest/v3/users/me/consents/HELP_IMPROVE_SERVICE/1 204"
        repeat(50) { if (given !in backend.requests) IntroScreens.idle(10) }
        assertTrue(backend.requests.toString(), given in backend.requests)
    }
}
