/*
 * Models the latest glucose reading as one of four sealed cases: a valid measurement, a reading
 * past the high or low limit, or no reading, each with a trend and calibration flag.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.serializer.SafeMeasurementSerializer
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import kotlinx.serialization.Serializable

@Serializable
sealed class CurrentValue {

    abstract val trendDirection: TrendDirection
    abstract val calibrationRequired: Boolean

    @Serializable
    data class Valid(
        @Serializable(with = SafeMeasurementSerializer::class)
        val value: SafeMeasurement.Valid<SafeGlucoseConcentration>,
        override val trendDirection: TrendDirection,
        override val calibrationRequired: Boolean
    ) : CurrentValue()

    @Serializable
    data class TooHigh(
        override val trendDirection: TrendDirection,
        override val calibrationRequired: Boolean
    ) : CurrentValue()

    @Serializable
    data class TooLow(
        override val trendDirection: TrendDirection,
        override val calibrationRequired: Boolean
    ) : CurrentValue()

    @Serializable
    data class NoValue(
        override val trendDirection: TrendDirection = TrendDirection.UNKNOWN,
        val noValueReason: NoValueReason = NoValueReason.NotConnectedYet
    ) : CurrentValue() {
        /**
         * Kept out of the constructor, so every NoValue requires calibration.
         */
        override val calibrationRequired: Boolean = true
    }
}
