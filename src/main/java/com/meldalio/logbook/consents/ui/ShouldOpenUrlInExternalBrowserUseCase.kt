/*
 * Decides whether a link should open in an external browser.
 */
package com.meldalio.logbook.consents.ui

import javax.inject.Inject

class ShouldOpenUrlInExternalBrowserUseCase @Inject constructor() {

    operator fun invoke(urlToOpen: String, originalUrl: String): Boolean {
        // True only for a new URL that starts with neither of two fixed document prefixes.
        return urlToOpen != originalUrl &&
                !urlToOpen.startsWith("https://legal.vendor.example/documents/") &&
                !urlToOpen.startsWith("https://eu-prod-api.vendor.example/rest/v3/consents/USE_SERVICE/documents/required")
    }

}
