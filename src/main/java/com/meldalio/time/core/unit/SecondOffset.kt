/*
 * Wraps a Long second count as a TimeOffset, inheriting its temporal arithmetic and comparison.
 */
package com.meldalio.time.core.unit

import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SecondOffset(override val offsetValue: Long) : TimeOffset<Long> {
    override val unit: ChronoUnit
        get() = ChronoUnit.SECONDS
}
