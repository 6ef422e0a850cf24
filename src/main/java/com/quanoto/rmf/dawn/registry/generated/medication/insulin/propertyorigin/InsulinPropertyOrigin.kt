/*
 * Holds one PropertyOrigin each for the time, amount and brand values.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

data class InsulinPropertyOrigin(
  val timeOrigin: PropertyOrigin,
  val amountOrigin: PropertyOrigin,
  val brandOrigin: PropertyOrigin,
) {
  companion object
}
