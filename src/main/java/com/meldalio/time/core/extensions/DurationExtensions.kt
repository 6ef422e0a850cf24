package com.meldalio.time.core.extensions

import java.time.Duration

const val SECONDS_PER_MINUTE = 60
const val MINUTES_PER_HOUR = 60
/**
 * Parts keep the duration's sign: 26h gives an hours part of 2, and -26h gives -2.
 */
const val HOURS_PER_DAY = 24

/**
 * Returns the hours part of the duration.
 * Otherwise [toHours] will include days as well.
 *
 * E.g.: `hours % 24`
 */
val Duration.hoursPart get() = (toHours() % HOURS_PER_DAY).toInt()

/**
 * Returns the minutes part of the duration.
 * Otherwise [toMinutes] will include hours as well.
 *
 * E.g.: `minutes % 60`
 */
val Duration.minutesPart get() = (toMinutes() % MINUTES_PER_HOUR).toInt()

/**
 * Returns the seconds part of the duration.
 * Otherwise [getSeconds] will include minutes as well.
 *
 * E.g.: `seconds % 60`
 */
fun Duration.getSecondsPart() = (seconds % SECONDS_PER_MINUTE).toInt()
