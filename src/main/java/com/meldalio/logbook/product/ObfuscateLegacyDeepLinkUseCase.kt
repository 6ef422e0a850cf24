/*
 * Describes an optional legacy deep link as a string. A missing link or url gives NO_SEGMENTS, a
 * coordinator match gives "LegacyDeepLink(descriptionUrl)", and no match gives NO_MATCH.
 */
package com.meldalio.logbook.product

import android.app.Activity
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkCoordinator
import javax.inject.Inject

class ObfuscateLegacyDeepLinkUseCase @Inject constructor(private val deepLinkCoordinator: DeepLinkCoordinator<Activity>) {

    suspend operator fun invoke(legacyDeepLink: LegacyDeepLink?): String {
        // A null link and a link whose url is null both end up here as null, so both take the
        // NO_SEGMENTS branch.
        val pathSegments = legacyDeepLink?.url
        return when (pathSegments) {
            null -> NO_SEGMENTS
            else -> deepLinkCoordinator.match(pathSegments)?.let { link: DeepLink ->
                "LegacyDeepLink(${link.descriptionUrl})"
            } ?: NO_MATCH
        }
    }

    companion object {
        const val NO_SEGMENTS = "no_segments"
        const val NO_MATCH = "no_match"
    }
}
