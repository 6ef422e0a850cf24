/*
 * Converts a Timespan to milliseconds, so Timespan(2, SECONDS) gives 2000.
 */
package com.meldalio.async.coroutine

val Timespan.inMillis: Long get() = timeUnit.toMillis(time)
