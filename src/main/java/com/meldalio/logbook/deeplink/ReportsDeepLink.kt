package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

/**
 * The reports screen; ReportsDeepLinkMatcher gives it for any URL whose path starts with /reports.
 */
object ReportsDeepLink : DeepLink {
    override val descriptionUrl: String = "meldalio-companion://com.meldalio.companion/reports"
}
