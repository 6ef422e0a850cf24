/*
 * Holds one insulin dose: the split amount, the brand, and how it was delivered.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

public data class InsulinDosage(
	val amount: InsulinSplit,
	val brand: InsulinBrand,
	val delivery: InsulinDeliveryDetails,
) {
	public companion object
}
