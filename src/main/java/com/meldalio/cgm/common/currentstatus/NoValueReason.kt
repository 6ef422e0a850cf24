package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.serializer.ZonedDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

/**
 * In some situations, it is clear why there will be no value for a while (e.g. due to
 * warm-up).
 */
@Serializable
sealed class NoValueReason {

    // The sensor is still warming up until the given time.
    @Serializable
    data class InWarmUp(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val until: ZonedDateTime
    ) : NoValueReason()

    // The device is in an error state.
    @Serializable
    data object InError : NoValueReason()

    // The sensor has not been connected yet.
    @Serializable
    data object NotConnectedYet : NoValueReason()

}
