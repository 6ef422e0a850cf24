/*
 * Converts a TimeZoneId to a java.time ZoneId through ZoneId.of on its string.
 */
@file:JvmName("TimeZoneIdKt")

package com.quanoto.rmf.dawn.time

import java.time.ZoneId

fun TimeZoneId.toZoneId(): ZoneId = ZoneId.of(value)
