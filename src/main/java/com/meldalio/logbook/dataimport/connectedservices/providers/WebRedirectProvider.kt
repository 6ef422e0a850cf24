/*
 * Loads a URL with extra headers and a UrlPatternMatcher and emits URLs as Strings; show and hide
 * toggle its visibility.
 */
package com.meldalio.logbook.dataimport.connectedservices.providers

import com.meldalio.logbook.dataimport.connectedservices.backend.UrlPatternMatcher

import rx.Observable

interface WebRedirectProvider {

    fun show()
    fun hide()
    fun loadUrlForRedirect(url: String, headers: Map<String, String>, urlPatternMatcher: UrlPatternMatcher): Observable<String>
}
