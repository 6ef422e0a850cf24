package com.meldalio.android.boluscalculator.engine.iob

import com.caldetia.kvalidation.errors.ValidationError

/**
 * Total equals the sum of the three parts.
 */
class IOBCalculatorResult(
    /**
     * The calculated IOB for the food injections outside blind spot.
     */
    val iobFoodOutsideBlindSpot: Double,

    /**
     * The calculated IOB for the food injections within blind spot.
     */
    val iobFoodWithinBlindSpot: Double,

    /**
     * The calculated IOB for the given correction injections.
     */
    val iobCorrection: Double,

    /**
     * The total IOB.
     */
    val iobTotal: Double,

    /**
     * validation errors, if any occurred during calculation
     */
    val validationErrors: Collection<ValidationError>?
)
