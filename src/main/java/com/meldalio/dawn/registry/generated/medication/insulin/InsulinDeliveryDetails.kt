/*
 * Three delivery variants: Multiwave holds an immediate and an extended InsulinAmount, while
 * Immediate and Extended are singletons with no data.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

sealed interface InsulinDeliveryDetails {
	data class Multiwave(
		val immediate: InsulinAmount,
		val extended: InsulinAmount,
	) : InsulinDeliveryDetails

	data object Immediate : InsulinDeliveryDetails

	data object Extended : InsulinDeliveryDetails

	companion object
}
