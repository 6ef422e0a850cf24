/*
 * Converts nullable floats into safe measurements: null and non-finite values get their own
 * states, and finite ones are stored as fixed-point hundredths, duplicated across two channels.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.datatype.safety.SafeValue
import kotlin.math.roundToInt

inline fun <T : SafeValue> Float?.mapToSafeMeasurement(transform: (Float) -> T): SafeMeasurement<T> {
    return this.let {
        when {
            // Null is tested first, so the later checks work on a non-null Float.
            it == null -> SafeMeasurement.NotPresent
            it.isNaN() -> SafeMeasurement.Invalid
            it == Float.NEGATIVE_INFINITY -> SafeMeasurement.NegativeInfinity
            it == Float.POSITIVE_INFINITY -> SafeMeasurement.PositiveInfinity
            else -> SafeMeasurement.Valid(transform(it))
        }
    }
}

internal fun Float.toSafeMeasurement(): SafeMeasurement<SafeGlucoseConcentration> {
    return this.mapToSafeMeasurement {
        SafeGlucoseConcentration(it.toSafeFixedPointNumber())
    }
}

// The value is stored in hundredths, rounded to the nearest one
internal fun Float.toSafeFixedPointNumber(): SafeFixedPointNumber {
    // Both channels are computed from the same product; for example, 1.234 gives 123.4 and then
    // 123 centis in each.
    val unsafeValue = this * 100
    return SafeFixedPointNumber(
        channel1 = FixedPointNumber.ofCentis(unsafeValue.roundToInt()),
        channel2 = FixedPointNumber.ofCentis(unsafeValue.roundToInt()),
    )
}
