/*
 * Pairs a decrement step amount with an increment step amount.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

data class InsulinStepSize(
    val decrementStepSize: InsulinAmount,
    val incrementStepSize: InsulinAmount,
) {
    companion object;
}
