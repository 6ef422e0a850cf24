package com.meldalio.logbook.common.network.factory

import calladapter.t0_2

private const val LOCATION_HEADER = "Location"

/**
 * The result is nullable because a response may carry no Location header.
 */
fun <T> t0_2<T>.redirectUrlHeader(): String? {
    return this.a.f.d(LOCATION_HEADER)
}
