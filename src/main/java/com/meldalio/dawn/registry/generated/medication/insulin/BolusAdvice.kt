/*
 * Holds a bolus advice data point value: a food insulin amount, a correction insulin amount and a
 * carbohydrate amount.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmount

data class BolusAdvice(
    val food: InsulinAmount,
    val correction: InsulinAmount,
    val carbohydrates: CarbohydrateAmount,
) : DataPointValue {
    companion object
}
