package com.meldalio.bluecandy.service.cgm.measurement

/**
 * Time offset in minutes, stored as an unsigned 16 bit value.
 */
@JvmInline
value class TimeOffset(val minutes: UShort)
