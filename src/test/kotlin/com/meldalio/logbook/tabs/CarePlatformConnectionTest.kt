package com.meldalio.logbook.tabs

import android.view.View
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Connections' care-platform data sharing after a login against the local backend, which enables it
 * for the user, a patient at the care platform: the list offers the service; its overview's Connect
 * starts the account link, whose web login (the stand-in's sign-in hands back the redirect with a code)
 * ends on the success page; the app's own code then reads the user's care-platform status, runs the
 * consents and creates the connected service (v2/connectedservices). The overview shows it connected;
 * Disconnect ends it at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IntroTestApp::class)
class CarePlatformConnectionTest {
    private val backend = LocalBackend.start(listOf("F_LOGBOOK_CONNECTED_SERVICES_ROCHE_DIABETES_CARE_PLATFORM")).apply {
        addAccount("someone@example.com", "secret-1")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun webLoginLinksAndDisconnectEnds() {
        backend.addCarePlatformPatient("someone@example.com")
        val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
        IntroScreens.click(activity, "Navigation item connections title")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Rdcp service title", 30000))
        TabsStart.click(activity, "Rdcp service title")
        val flow = TabsStart.startNext(activity)
        IntroScreens.waitFor(flow, "Rdcp service description")
        flow.findViewById<View>(com.meldalio.logbook.common.connectionflow.shared.service.R.id.flowServiceInfoPrimaryButton)!!.performClick()
        // the web login page: the sign-in answers with the redirect to the success page, which the web view then loads
        var web: WebView? = null
        repeat(100) { if (web == null) { IntroScreens.idle(10); Thread.sleep(100); web = flow.findViewById<WebView>(com.meldalio.ui.components.web.R.id.msweb_webView)?.takeIf { shadowOf(it).lastLoadedUrl != null } } }
        val login = (URL(shadowOf(web!!).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val success = login.getHeaderField("Location")
        assertTrue("$success ${backend.requests}", login.responseCode == 302 && "/v3/rocheid/login/success?code=" in success)
        shadowOf(web).webViewClient.onPageFinished(web, success)
        // the app's own code completes the link: the user's care-platform status, its consents, the new service
        val done = IntroScreens.waitFor(flow, "Service Integration Success Title")
        assertTrue("$done ${backend.requests}", "Service Integration Success Title" in done)
        assertTrue(backend.requests.toString(), "POST /rest/v2/connectedservices 200" in backend.requests && backend.externalIds("someone@example.com").second != null)
        TabsStart.click(flow, "Service Integration General Done Button")
        // the service's overview shows it connected; disconnecting ends it at the backend
        assertTrue(TabsStart.waitFor(flow, "Disconnect", 10000))
        assertTrue(TabsStart.texts(flow).toString(), "Connected" in TabsStart.texts(flow))
        TabsStart.click(flow, "Disconnect")
        TabsStart.click(flow, "Backend Service Conform Disconnect Button Disconnect")
        repeat(100) { if (backend.requests.none { it.startsWith("DELETE /rest/v2/connectedservices/") }) { Thread.sleep(200); IntroScreens.idle(10) } }
        assertTrue(TabsStart.waitFor(flow, "Service Integration Overview Connect Button", 10000))
        assertTrue(TabsStart.texts(flow).toString(), "Connected" !in TabsStart.texts(flow))
        assertTrue(backend.requests.toString(), backend.connectedServices("someone@example.com").isEmpty())
    }
}
