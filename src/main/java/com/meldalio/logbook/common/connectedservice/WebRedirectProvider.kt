/*
 * Loads a URL with headers and a UrlPatternMatcher, and emits strings through an RxJava
 * Observable.
 */
package com.meldalio.logbook.common.connectedservice

import rx.Observable

interface WebRedirectProvider {
    fun loadUrlForRedirect(
        url: String,
        headers: Map<String, String>,
        urlPatternMatcher: UrlPatternMatcher,
    ): Observable<String>
}
