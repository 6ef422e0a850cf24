/*
 * Holds a session's header values. isEmpty is true only when the timestamp is null and both
 * location strings are null or empty.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import java.time.ZonedDateTime

data class SessionHeader(
    val timestamp: ZonedDateTime?,
    val locationName: String?,
    val locationAddress: String?,
) {
    fun isEmpty(): Boolean =
        timestamp == null && locationName.isNullOrEmpty() && locationAddress.isNullOrEmpty()
}
