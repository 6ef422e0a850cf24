package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import java.net.URI

object AccuChekGuideOrderDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        // URI throws URISyntaxException for a malformed url, and that exception propagates out of
        // match.
        val path = URI(url).path

        // Matches any scheme and host. Paths with extra segments after order, such as
        // /accuchekguide/order/x, also match.
        return path.split("/")
            .drop(1) //the path starts with a slash, so the first part is empty
            .let { if (it.firstOrNull() == "accuchekguide" && it.getOrNull(1) == "order") AccuChekGuideOrderDeepLink else null }
    }
}
