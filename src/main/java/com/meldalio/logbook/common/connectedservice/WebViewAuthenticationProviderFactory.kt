/*
 * Singleton holder that shares one web-view authentication provider among the classes it is
 * injected into.
 */
package com.meldalio.logbook.common.connectedservice

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewAuthenticationProviderFactory @Inject constructor() {
    /**
     * Stays null until some caller assigns it, so every reader must handle null.
     */
    var webViewAuthenticationProvider: WebViewAuthenticationProvider? = null
}
