/*
 * Contract to open a URL in-app, returning a Boolean outcome.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface BrowserNavigator {
    fun goToInAppBrowser(url: String): Boolean
}
