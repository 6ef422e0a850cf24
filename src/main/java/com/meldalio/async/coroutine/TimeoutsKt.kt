/*
 * Converts a Timespan's time to milliseconds using its own unit; TimeUnit.toMillis saturates on
 * overflow.
 */
@file:JvmName("TimeoutsKt")

package com.meldalio.async.coroutine

internal val Timespan.inMillis: Long get() = timeUnit.toMillis(time)
