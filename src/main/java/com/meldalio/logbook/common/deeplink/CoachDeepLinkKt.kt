package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.parsePathSegmentOrNull
import java.net.URI

/**
 * Parses a request for the Coach with the given URI.
 *
 * e.g. /coach/be039c61-7334-4826-9b42-61947b9b14f2
 */
fun CoachDeepLink.Companion.parseFrom(uri: URI): CoachDeepLink = CoachDeepLink(
    uri.parsePathSegmentOrNull(1),
)
