package com.meldalio.logbook.feature.intro

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Registration starts with the e-mail verification: the link of a verification e-mail opens it and
 * verifies the code (no server: the offline dialog, with its retry); changing the address leads to
 * the e-mail entry, whose next step sends a new code, again ending in the offline dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class IntroRegistrationTest {
    @Test
    fun emailVerificationAndEntryWithoutServer() {
        val activity = IntroScreens.startWithLink("https://app.example/emailverification/123456/someone%40example.com")
        val verification = IntroScreens.waitFor(activity, "Generic offline error title")
        assertTrue(verification.toString(), "Email verification new registration title" in verification)
        assertTrue(verification.toString(), "Generic offline error title" in verification && "No Internet Connection Error Try Again" in verification)
        IntroScreens.click(activity, "Cancel")
        IntroScreens.click(activity, "Content Description Back")
        val entry = IntroScreens.allTexts(activity)
        assertTrue(entry.toString(), "Intro Text Enter Email" in entry)
        IntroScreens.type(activity, 0, "new.user@example.com")
        IntroScreens.click(activity, "Intro Button Label Next")
        val sent = IntroScreens.waitFor(activity, "Generic offline error title")
        assertTrue(sent.toString(), "new.user@example.com" in sent && "Generic offline error title" in sent)
    }
}
