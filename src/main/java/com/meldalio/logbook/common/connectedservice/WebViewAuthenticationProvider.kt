/*
 * Suspending contract that loads a URL with extra request headers and returns a ConnectionResult.
 */
package com.meldalio.logbook.common.connectedservice

interface WebViewAuthenticationProvider {
    suspend fun loadUrlForAuthentication(url: String, headers: Map<String, String>): ConnectionResult
}
