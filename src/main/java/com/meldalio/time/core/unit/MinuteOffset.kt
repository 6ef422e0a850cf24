/*
 * Tags a Long as minutes, kept as a bare Long where JvmInline allows.
 */
package com.meldalio.time.core.unit

import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Represents a minute offset
 */
@JvmInline
@Serializable
value class MinuteOffset(override val offsetValue: Long) : TimeOffset<Long> {
    /**
     * Constant unit, not stored per instance.
     */
    override val unit get() = ChronoUnit.MINUTES
}
