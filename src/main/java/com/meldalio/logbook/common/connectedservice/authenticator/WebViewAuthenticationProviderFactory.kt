package com.meldalio.logbook.common.connectedservice.authenticator

import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is a singleton store to provide [WebViewAuthenticationProvider]
 * to a webview
 */
@Singleton
class WebViewAuthenticationProviderFactory @Inject constructor() {
    /**
     * Null until set; WebAuthenticator.authenticate throws while it is null.
     */
    var webViewAuthenticationProvider: WebViewAuthenticationProvider? = null
}
