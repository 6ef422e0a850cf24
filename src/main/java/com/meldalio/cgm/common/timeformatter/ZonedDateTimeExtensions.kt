/*
 * Milliseconds to the next whole minute, counted from the seconds field alone: second 59 gives
 * 1000 and second 0 gives a full 60000.
 */
package com.meldalio.cgm.common.timeformatter

import java.time.ZonedDateTime

val ZonedDateTime.millisUntilNextMinute: Long
    get() = ((60 - second) * 1000L)
