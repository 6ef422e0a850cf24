/*
 * Lets a web view load a URL with headers and report the setup outcome.
 */
package com.meldalio.logbook.common.connectedservice.authenticator

interface WebViewAuthenticationProvider {
    suspend fun loadUrlForAuthentication(
        url: String,
        headers: Map<String, String>,
    ): ConnectionResult
}
