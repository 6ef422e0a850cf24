package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.arithmetic.ratio.Percentage
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

/**
 * Inline class: at runtime it is usually just the Percentage, yet it is a distinct DataPointValue
 * type.
 */
@JvmInline
value class TemporaryBasalRate (
    /*** What factor the temporary basal rate will run at, relative to the basal rate */
    val factor: Percentage
) : DataPointValue {
    companion object
}
