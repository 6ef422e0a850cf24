package com.meldalio.logbook.common.deeplink.parsing

import java.net.URI
import java.net.URLDecoder

fun URI.parsePathSegment(index: Int): String {
    return parsePathSegmentOrNull(index)
        ?: throw DeepLinkParseException("Path element at index $index does not exist.")
}

fun URI.parsePathSegmentOrNull(index: Int): String? {
    // "/entries/5" splits to ["", "entries", "5"], so index 0 is "entries". A trailing slash adds
    // an empty segment.
    return path
        .split("/")
        // skip first element since in the url path this is not used
        .drop(1)
        .getOrNull(index)
}

fun URI.parseQueryParameter(): Map<String, String> {
    val query = this.rawQuery
    return if (query != null) {
        query
            .split("&")
            .associate {
                it
                    .split("=")
                    .let {
                        if (it.size != 2) throw DeepLinkParseException("Query does not have a key and value pair.")
                        decodeQueryComponent(it[0]) to decodeQueryComponent(it[1])
                    }
            }
    } else {
        emptyMap()
    }
}

private fun decodeQueryComponent(value: String): String {
    // Keep "+" literal, as URI.getQuery does; only percent-escapes are decoded.
    return URLDecoder.decode(value.replace("+", "%2B"), "UTF-8")
}

fun URI.pathSegmentsCount(): Int {
    // "" counts 0, "/" counts 1, "/a/b" counts 2.
    return path
        .split("/")
        // skip first element since in the url path this is not used
        .drop(1)
        .size
}
