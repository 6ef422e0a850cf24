/*
 * Gives a zone's UTC offset in milliseconds at the provider's current instant; +02:00 yields
 * 7,200,000.
 */
@file:JvmName("TimeZoneChangeDialogUserServiceKt")

package com.meldalio.logbook.feature.timezonechange

import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneId

fun ZoneId.toOffsetMilliseconds(currentTimeProvider: CurrentTimeProvider): Int =
    rules.getOffset(currentTimeProvider.getClock().instant()).totalSeconds * 1000
