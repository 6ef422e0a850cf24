/*
 * Turns a /rocheid URI into one of the two data-sharing links by checking three things: the
 * prefix, an exact segment count and a non-empty last segment.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.parsePathSegment
import com.meldalio.logbook.common.deeplink.parsing.pathSegmentsCount

import java.net.URI

/**
 * Any other /rocheid path returns null, such as "/rocheid/connect" or "/rocheid/connect/" with no id.
 */
fun RDCPDataSharingDeepLink.Companion.parseFrom(uri: URI): RDCPDataSharingDeepLink? {
    return when {
        // The reset prefix is checked first; it needs exactly four segments with segment 3 as the
        // token, so "/rocheid/password/reset/abc" yields ResetPassword("abc").
        uri.path.startsWith(RDCPDataSharingDeepLink.ResetPassword.PATH_PREFIX) &&
            uri.pathSegmentsCount() == 4 && uri.parsePathSegment(3).isNotEmpty() -> {
            RDCPDataSharingDeepLink.ResetPassword(uri.parsePathSegment(3))
        }

        // A connect link needs exactly three segments, with segment 2 as the id; any extra segment
        // after the id makes the result null.
        uri.path.startsWith(RDCPDataSharingDeepLink.Connect.PATH_PREFIX) && uri.pathSegmentsCount() == 3 &&
            uri.parsePathSegment(2).isNotEmpty() -> {
            RDCPDataSharingDeepLink.Connect(uri.parsePathSegment(2))
        }

        else -> null
    }
}
