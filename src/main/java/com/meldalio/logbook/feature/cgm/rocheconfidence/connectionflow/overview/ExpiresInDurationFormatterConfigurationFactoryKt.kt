@file:JvmName("ExpiresInDurationFormatterConfigurationFactoryKt")

package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import java.time.Duration
import kotlin.math.ceil

private const val SECONDS_PER_DAY = 60 * 60 * 24

/** Rounds up to the next whole day. A duration of only 2 seconds is rounded up as well. */
fun Duration.toDaysRoundedUp(): Int {
    // Nanoseconds are ignored; 90,000 seconds gives ceil(1.04) = 2, and zero stays 0.
    return ceil(this.seconds.toDouble() / SECONDS_PER_DAY).toInt()
}
