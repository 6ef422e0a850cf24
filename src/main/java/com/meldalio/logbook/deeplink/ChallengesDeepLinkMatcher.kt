/*
 * Maps a URL to a Challenges link using only its path. A first segment of "challenges" with
 * nothing after it gives the menu, and a second segment is parsed as an Int challenge id. Any
 * other path gives null, so other matchers can claim it.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.monitoring.log.Log
import java.net.URI

object ChallengesDeepLinkMatcher : DeepLinkMatcher {
    override suspend fun match(url: String): DeepLink? {
        val path = URI(url).path
        // Splitting a path that starts with a slash yields an empty first element, which is
        // dropped so that index 0 is the first real segment. For example, /challenges/42 becomes
        // [challenges, 42].
        val pathSegments = path.split("/").drop(1)

        return when {
            pathSegments.firstOrNull() == "challenges" && pathSegments.getOrNull(1) == null ->
                ChallengesDeepLink.Menu
            pathSegments.firstOrNull() == "challenges" && pathSegments.getOrNull(1) != null ->
                try {
                    ChallengesDeepLink.Challenge(pathSegments[1].toInt())
                } catch (e: NumberFormatException) {
                    Log.logNonFatalCrash("ChallengeDeepLink. Cannot parse: ${pathSegments[1]} as ID.")
                    ChallengesDeepLink.Menu
                }
            else -> null
        }
    }
}
