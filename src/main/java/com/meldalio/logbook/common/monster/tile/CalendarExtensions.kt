/*
 * Treats any date-time that falls on 14 November in its own zone as World Diabetes Day.
 */
package com.meldalio.logbook.common.monster.tile

import java.time.Month
import java.time.ZonedDateTime

val ZonedDateTime.isWorldDiabetesDay: Boolean
    get() = month == Month.NOVEMBER && dayOfMonth == 14
