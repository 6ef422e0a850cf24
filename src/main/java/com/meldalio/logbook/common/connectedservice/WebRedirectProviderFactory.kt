/*
 * Singleton holder for one shared, mutable WebRedirectProvider, which stays null until something
 * assigns it.
 */
package com.meldalio.logbook.common.connectedservice

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebRedirectProviderFactory @Inject constructor() {
    var redirectProvider: WebRedirectProvider? = null
}
