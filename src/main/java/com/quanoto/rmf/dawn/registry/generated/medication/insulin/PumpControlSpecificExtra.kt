/*
 * Holds per-event pump delivery details: a lag time, programmed immediate and extended insulin
 * amounts, the extended duration, two event flags and the activation type.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import datamodel.OriginProperty

data class PumpControlSpecificExtra(
    val lagTime: Float,
    val programmedImmediateAmount: InsulinAmount,
    val programmedExtendedDuration: Float,
    val programmedExtendedAmount: InsulinAmount,
    val programmedEventReceived: Boolean,
    val deliveredEventReceived: Boolean,
    val activationType: PumpActivationType,
) : OriginProperty {
    companion object
}
