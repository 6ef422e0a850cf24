/*
 * Parses a string into a URI and turns URISyntaxException into DeepLinkParseException, so callers
 * catch a single deep-link error type.
 */
package com.meldalio.logbook.common.deeplink.parsing

import java.net.URI
import java.net.URISyntaxException

internal fun String.asURICatchingSyntaxException(): URI {
    try {
        return URI(this)
    } catch (e: URISyntaxException) {
        throw DeepLinkParseException("Uri cannot be parsed.")
    }
}
