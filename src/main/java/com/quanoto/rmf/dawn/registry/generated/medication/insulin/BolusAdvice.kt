package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmount
import datamodel.DataPoint3
import kotlin.jvm.JvmInline

/**
 * A bolus advice is either a carbohydrate amount or an insulin recommendation.
 */
sealed interface BolusAdvice : DataPoint3 {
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
