/*
 * Groups one PropertyOrigin for each of three insulin properties: time, amount and brand.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

data class InsulinPropertyOrigin(
    val timeOrigin: PropertyOrigin,
    val amountOrigin: PropertyOrigin,
    val brandOrigin: PropertyOrigin,
) {
    companion object
}
