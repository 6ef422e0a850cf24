package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.arithmetic.ratio.Percentage
import datamodel.DataPoint2
import kotlin.jvm.JvmInline

/**
 * Inline class: at runtime it is usually just the Percentage, yet it is a distinct DataPoint2
 * type.
 */
@JvmInline
value class TemporaryBasalRate (
    /*** What factor the temporary basal rate will run at, relative to the basal rate */
    val factor: Percentage
) : DataPoint2 {
    companion object
}
