/*
 * Describes how a bolus is delivered: all at once, extended, or split into immediate and extended
 * amounts.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

sealed interface InsulinDeliveryDetails {
    data object Immediate : InsulinDeliveryDetails

    data object Extended : InsulinDeliveryDetails

    data class Multiwave(
        val immediate: InsulinAmount,
        val extended: InsulinAmount,
    ) : InsulinDeliveryDetails

    companion object
}
