/*
 * Reads the redirect target from the raw response's Location header, or null when the header is
 * absent.
 */
package com.meldalio.logbook.common.network.factory

import retrofit2.Response

private const val LOCATION_HEADER = "Location"

fun <T> Response<T>.redirectUrlHeader(): String? {
    return this.raw().header(LOCATION_HEADER)
}
