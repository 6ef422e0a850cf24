/*
 * Maps a URL to a Roche Diabetes Care Platform deep link by reading only its path segments and
 * ignoring scheme, host and query. Unrecognised shapes give null.
 */
package com.meldalio.logbook.features.rochediabetescareplatform

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformDeepLink.Connect
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformDeepLink.ResetPassword
import java.net.URI

internal object RocheDiabetesCarePlatformDeepLinkMatcher : DeepLinkMatcher {
	override suspend fun match(url: String): DeepLink? {
		val path = URI(url).path
		// Dropping the first element removes the empty string before the leading slash:
		// "/rocheid/connect/abc" splits to ["", "rocheid", "connect", "abc"] and becomes
		// ["rocheid", "connect", "abc"].
		val pathSegments = path.split("/").drop(1)
		val deepLink: RocheDiabetesCarePlatformDeepLink? = pathSegments.firstOrNull().let { host ->
			when (host) {
				"rocheid" -> when {
					// The exact size check rejects extra segments, so "/rocheid/connect/abc/"
					// (size 4, with an empty last segment) gives null.
					pathSegments.getOrNull(1) == "connect" && pathSegments.size == 3 && pathSegments[2].isNotEmpty() -> {
						Connect(
							rocheId = pathSegments[2]
						)
					}
					
					// Needs exactly four segments, for example "/rocheid/password/reset/t1" yields
					// token "t1".
					pathSegments.getOrNull(1) == "password" && pathSegments.getOrNull(2) == "reset" && pathSegments.size == 4 && pathSegments[3].isNotEmpty() -> {
						ResetPassword(
							token = pathSegments[3]
						)
					}
					
					else -> null
				}
				
				
				else -> null
			}
		}
		return deepLink
	}
}
