/*
 * Declares how a screen toggles its loading state, optionally hiding its container.
 */
package com.meldalio.logbook.intro

interface IntroLoadingIndicator {
    /**
     * Omitting hideContainer hides the container by default.
     */
    fun showLoading(showLoading: Boolean, hideContainer: Boolean = true)
}
