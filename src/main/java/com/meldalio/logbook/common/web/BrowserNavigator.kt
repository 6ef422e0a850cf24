package com.meldalio.logbook.common.web

/**
 * Lets callers open urls in a tab without holding a Context themselves.
 */
interface BrowserNavigator {

    /**
     * @return true iff the url was successfully handled
     */
    fun goToInAppBrowser(url: String): Boolean
}
