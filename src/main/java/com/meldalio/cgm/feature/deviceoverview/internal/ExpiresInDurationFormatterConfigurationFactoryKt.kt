/*
 * Adds a day count to Duration that rounds any partial day upward, ignoring sub-second parts.
 */
@file:JvmName("ExpiresInDurationFormatterConfigurationFactoryKt")

package com.meldalio.cgm.feature.deviceoverview.internal

import java.time.Duration
import kotlin.math.ceil

private const val SECONDS_PER_DAY = 24 * 60 * 60

fun Duration.toDaysRoundedUp(): Int = ceil(seconds.toDouble() / SECONDS_PER_DAY).toInt()
