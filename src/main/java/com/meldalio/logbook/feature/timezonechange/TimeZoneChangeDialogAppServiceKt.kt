/*
 * Converts a zone to its UTC offset in milliseconds at the provider's current instant; for
 * example, UTC+5:30 gives 19800000.
 */
@file:JvmName("TimeZoneChangeDialogAppServiceKt")

package com.meldalio.logbook.feature.timezonechange

import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneId

fun ZoneId.toOffsetMilliseconds(currentTimeProvider: CurrentTimeProvider): Int =
    rules.getOffset(currentTimeProvider.getClock().instant()).totalSeconds * 1000
