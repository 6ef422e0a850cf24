/*
 * Heart rate held as one integer in an inline value class.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

@JvmInline
value class HeartRate(val value: Int) : DataPointValue {
    companion object
}
