package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.arithmetic.ratio.Percentage

/**
 * A temporary basal rate, given as a percentage factor.
 */
@JvmInline
public value class TemporaryBasalRate(
    public val factor: Percentage,
) : DataPointValue {
    /**
     * Empty companion, so extensions can be declared on TemporaryBasalRate.Companion.
     */
    public companion object;
}
