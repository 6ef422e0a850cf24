/*
 * Wraps a legacy deep link's URL string in an immutable data class.
 */
package com.meldalio.logbook.product

data class LegacyDeepLink(
    val url: String,
)
