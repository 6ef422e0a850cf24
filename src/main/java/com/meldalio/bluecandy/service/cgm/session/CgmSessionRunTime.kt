/*
 * Holds the expected session run time in hours as an unsigned 16-bit value.
 */
package com.meldalio.bluecandy.service.cgm.session

import kotlin.jvm.JvmInline

@JvmInline
value class CgmSessionRunTime(
    val expectedSessionRuntimeHour: UShort,
)
