package com.meldalio.logbook.product.deeplink

import com.meldalio.logbook.common.deeplink.DeepLink

/**
 * A parsed deep link.
 *
 * @param [link] The parsed deep link (can be a variety of different types)
 * @param [originalUrl] The original URL string from which the link was parsed
 */
data class ParsedDeepLink(
    val link: DeepLink,
    val originalUrl: String,
)
