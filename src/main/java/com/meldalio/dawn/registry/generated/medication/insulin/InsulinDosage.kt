/*
 * Value holder for one dosage: a split amount, a brand and delivery details.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

data class InsulinDosage(
	val amount: InsulinSplit,
	val brand: InsulinBrand,
	val delivery: InsulinDeliveryDetails,
) {
	companion object
}
