/*
 * Immutable data point value holding a systolic and a diastolic reading as integers.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class BloodPressure(
    val systolic: Int,
    val diastolic: Int,
): DataPointValue
{
    companion object
}
