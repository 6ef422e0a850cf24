package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import java.net.URI

object AccuChekDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        // A malformed url makes URI throw URISyntaxException out of match.
        val path = URI(url).path

        // Any scheme or host matches, and so do further segments after order.
        return path.split("/")
            .drop(1) //the path starts with a slash, so the first part is empty
            .let { if (it.firstOrNull() == "accuchek" && it.getOrNull(1) == "order") AccuChekDeepLink else null }
    }
}
