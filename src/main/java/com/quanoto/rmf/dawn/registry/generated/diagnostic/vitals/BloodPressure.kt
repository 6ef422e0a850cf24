/*
 * Blood pressure value holding systolic and diastolic readings as integers.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class BloodPressure(val systolic: Int, val diastolic: Int) : DataPointValue {
    companion object
}
