/*
 * Rounds a Duration up to whole days.
 */
@file:JvmName("ExpiresInDurationFormattingStyleKt")

package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import java.time.Duration
import kotlin.math.ceil

private const val SECONDS_PER_DAY = 86400

fun Duration.toDaysRoundedUp(): Int {
    // For example, 90000 seconds divided by 86400 is about 1.04, and ceil gives 2; nanoseconds are
    // ignored.
    return ceil(seconds.toDouble() / SECONDS_PER_DAY).toInt()
}
