/*
 * Warm-up state as an integer progress and the ZonedDateTime it lasts until.
 */
package com.meldalio.cgm.common.notification

import java.time.ZonedDateTime

data class WarmUpProgress(
    val progress: Int,
    val until: ZonedDateTime,
)
