package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.serializer.ZonedDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

/**
 * The device can work in two fundamentally different modes:
 *
 *   - Therapy Mode
 *
 *     Glucose values provided in this mode are considered accurate for therapeutic purposes.
 *
 *   - Trend Mode ("immature"/"unreliable")
 *
 *     The device tries to provide values, but accuracy is limited and the values are only meant to show trends
 */
@Serializable
sealed class Mode {
    // Device is not in [Therapy] Mode, but is expecting to get there (e.g. is warming up)
    @Serializable
    data class TherapyExpected(@Serializable(with = ZonedDateTimeSerializer::class) val at: ZonedDateTime) : Mode()

    // Device is currently operating in Therapy-Mode, meaning that the glucose values are eligible
    // and considered accurate in the clinical sense
    @Serializable
    data object Therapy : Mode()

    // Device is not in Therapy-Mode and is not expected to get there
    // The device could still return values, but the user should not rely on them (they are only suitable for trend arrows, but not actual values)
    @Serializable
    data object Trend : Mode()

    // The mode of the device is not known
    @Serializable
    data object Unknown : Mode()
}
