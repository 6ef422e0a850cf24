package com.quanoto.rmf.dawn.registry.generated.medication.insulin

/**
 * @property decrementStepSize The amount by which a dose is decreased in one step.
 * @property incrementStepSize The amount by which a dose is increased in one step.
 */
internal data class InsulinStepSize(
    val decrementStepSize: InsulinAmount,
    val incrementStepSize: InsulinAmount
) {
    /**
     * An empty companion lets extensions be declared on InsulinStepSize.Companion.
     */
    companion object
}
