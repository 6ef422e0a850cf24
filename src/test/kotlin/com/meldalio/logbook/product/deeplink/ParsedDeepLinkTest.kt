/*
 * Checks that ParsedDeepLink turns an incoming Intent into the app's deep link. The
 * app-preferences action maps to the settings overview. A VIEW intent on an authentication URL
 * maps to a success link that carries the URL's code and backend query values and the full URL
 * itself.
 */
package com.meldalio.logbook.product.deeplink

import android.content.Intent
import android.net.Uri
import com.meldalio.logbook.common.deeplink.AccuChekAccountAuthenticationDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.network.factory.BackendId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric gives real Intent and Uri parsing, and a plain Application stands in for the app's
 * own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParsedDeepLinkTest {

    @Test
    fun theAppPreferencesActionOpensTheSettingsOverview() {
        assertEquals(SettingsDeepLink.Overview, ParsedDeepLink(Intent(Intent.ACTION_APPLICATION_PREFERENCES))?.link)
    }

    @Test
    fun anAuthenticationLinkGivesItsCodeAndBackend() {
        val url = "example-auth://app.example?code=abc&backend=eu"
        assertEquals(
            AccuChekAccountAuthenticationDeepLink.Success("abc", BackendId("eu"), url),
            ParsedDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(url)))?.link,
        )
    }
}
