/*
 * Data class of seven immutable values: the floats lagTime and programmedExtendedDuration, two
 * InsulinAmount values, two Boolean received flags and a PumpActivationType, usable wherever a
 * MetaValue is expected.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.MetaValue

public data class PumpControlSpecificExtra(
    val lagTime: Float,
    public val programmedImmediateAmount: InsulinAmount,
    public val programmedExtendedDuration: Float,
    public val programmedExtendedAmount: InsulinAmount,
    public val programmedEventReceived: Boolean,
    public val deliveredEventReceived: Boolean,
    public val activationType: PumpActivationType,
) : MetaValue {
    public companion object
}
