package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmount
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

/**
 * A bolus advice is either a carbohydrate amount or an insulin recommendation.
 */
sealed interface BolusAdvice : DataPointValue {
    @JvmInline
    public value class Carbohydrates(val amount: CarbohydrateAmount) : BolusAdvice

    /**
     * Insulin recommendation, made up of insulin for a meal ([food])
     * and the correction dose ([correction]).
     */
    public data class Insulin(val food: InsulinAmount, val correction: InsulinAmount) :
        BolusAdvice

    /**
     * Empty companion lets extensions be declared on BolusAdvice.Companion.
     */
    companion object
}
