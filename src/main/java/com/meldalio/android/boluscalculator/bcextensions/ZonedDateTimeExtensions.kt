package com.meldalio.android.boluscalculator.bcextensions

import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Get the zoned date time's second of day
 */
val ZonedDateTime.secondOfDay
    get() = LocalTime.from(this).toSecondOfDay()
