/*
 * Tags a raw Long as a count of hours.
 */
package com.meldalio.time.core.unit

import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Represents an hour offset
 */
@JvmInline
@Serializable
value class HourOffset(override val offsetValue: Long) : TimeOffset<Long> {
    /**
     * Fixed unit, so serialization writes only offsetValue.
     */
    override val unit get() = ChronoUnit.HOURS
}
