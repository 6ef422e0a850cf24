/*
 * Tags a raw Long as a count of days.
 */
package com.meldalio.time.core.unit

import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Represents a day offset
 */
@JvmInline
@Serializable
value class DayOffset(override val offsetValue: Long) : TimeOffset<Long> {
    /**
     * Computed getter, so only offsetValue is stored.
     */
    override val unit get() = ChronoUnit.DAYS
}
