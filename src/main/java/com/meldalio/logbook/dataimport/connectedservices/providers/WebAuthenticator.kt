/*
 * Connects a service through a web page. It clears stored cookies, builds a Basic Authorization
 * header from the user's token, shows a redirect provider on the service's setup URL and waits for
 * a URL that matches the completion pattern. The same UrlPatternMatcher that detects that URL also
 * converts it into the ConnectionResult.
 */
package com.meldalio.logbook.dataimport.connectedservices.providers

import android.os.Build
import android.util.Base64
import android.webkit.CookieManager

import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.net.BackendConfig
import com.meldalio.android.net.BackendUrlStore
import com.meldalio.android.net.DomainModel
import com.meldalio.logbook.dataimport.connectedservices.ConnectionResult
import com.meldalio.logbook.dataimport.connectedservices.backend.UrlPatternMatcher
import com.meldalio.logbook.dataimport.connectedservices.backend.WebRedirectProviderFactory

import rx.Observable

class WebAuthenticator(
        private val backendUrlStore: BackendUrlStore,
        private val userSettings: UserSettings,
        private val webRedirectProviderFactory: WebRedirectProviderFactory) : Authenticator {

    // load the setup page in the web redirect provider, intercept the final result url
    // and convert it into the connection result
    override fun authenticate(connectedServiceId: String): Observable<ConnectionResult> {
        val webRedirectProvider = webRedirectProviderFactory.create()
        clearCookies()
        val headers = setupBasicAuthentication()
        // Example: for id "abc" the setup URL ends in the create appendix plus "/abc/setup". The
        // completion base below has no id and ends in the appendix plus "/setup".
        val setupUrl = backendUrlStore.selectedBackendUrl + DomainModel.MODEL_CONNECTED_SERVICES_CREATE.urlAppendix + "/" + connectedServiceId + "/setup"
        val completionUrlRegexBase = backendUrlStore.selectedBackendUrl + DomainModel.MODEL_CONNECTED_SERVICES_CREATE.urlAppendix + "/setup"
        val urlPatternMatcher = UrlPatternMatcher(completionUrlRegexBase, true)

        webRedirectProvider.show()
        return webRedirectProvider.loadUrlForRedirect(setupUrl, headers, urlPatternMatcher)
                .map {
                    webRedirectProvider.hide()
                    urlPatternMatcher.convertUrlToResponse(it)
                }
    }

    private fun clearCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and later remove cookies asynchronously with an empty callback; older
            // versions use the synchronous call.
            CookieManager.getInstance().removeAllCookies { }
        } else {
            CookieManager.getInstance().removeAllCookie()
        }
    }

    private fun setupBasicAuthentication(): Map<String, String> {
        val credentials = BackendConfig.API_AUTH_DEFAULT_TOKEN_AUTH_USER + ":" + userSettings.authenticationToken
        val bytes = credentials.toByteArray()
        // NO_WRAP keeps line breaks out of the Base64 header value; for example, credentials "u:t"
        // give "Basic dTp0".
        val basicShit = "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP)
        return hashMapOf("Authorization" to basicShit)
    }
}
