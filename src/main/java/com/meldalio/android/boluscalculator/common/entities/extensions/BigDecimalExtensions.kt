/*
 * BigDecimal helpers for comparing within a tolerance and for snapping a value to a step size,
 * with divisions rounded HALF_EVEN and the snapping steps rounded HALF_UP.
 */
package com.meldalio.android.boluscalculator.common.entities.extensions

import java.math.BigDecimal
import java.math.RoundingMode

private const val PRECISION_DELTA = 0.001f

fun BigDecimal.areSame(other: BigDecimal, delta: Float = PRECISION_DELTA): Boolean {
    val diff = this.subtract(other)

    return diff.abs().toFloat() <= delta
}

/**
 * Rounds to `scale` decimals, then pads back to the original scale, so 2.345.round(2) gives 2.350.
 */
private fun BigDecimal.round(scale: Int = 0): BigDecimal {
    val originalScale = this.scale()

    return this.setScale(scale, RoundingMode.HALF_UP).setScale(originalScale)
}

/**
 * Divides by the factor, snaps the quotient to a multiple of resolution, then scales back; 12.3
 * with factor 2 and resolution 0.5 gives 6.2, snapped to 6.0, so 12.00.
 */
fun BigDecimal.roundWithConversionFactor(conversionFactor: Float, resolution: Float): BigDecimal {
    // Floats go through toString so 0.1f becomes exactly 0.1 rather than its binary expansion, and
    // divide keeps the receiver's scale.
    val resolutionFactor = this.divide(conversionFactor.toString().toBigDecimal(), RoundingMode.HALF_EVEN)
    val convertedResolution = BigDecimal.valueOf(1).divide(resolution.toString().toBigDecimal(), RoundingMode.HALF_EVEN) // 10 in case of 0.1
    val resolutionMultiplied = convertedResolution.multiply(resolutionFactor)

    return resolutionMultiplied
        .round()
        .divide(convertedResolution, RoundingMode.HALF_EVEN)
        .multiply(conversionFactor.toString().toBigDecimal())
        .round(2)
}

/**
 * Snaps to the nearest multiple of resolution; 7.26 with 0.5 gives 14.52, rounded to 15.00, times
 * 0.5 is 7.500.
 */
fun BigDecimal.roundedWithResolution(resolution: Float): BigDecimal {
    val resolutionFactor = resolution.toString().toBigDecimal()

    return if (resolution == 0.01f) {
        round(2)
    } else {
        if (resolution < 0.1) {
            val resolved = this.divide(resolutionFactor, RoundingMode.HALF_EVEN)

            resolved
                .round(2)
                .round()
                .multiply(resolutionFactor)
        } else {
            this
                .divide(resolutionFactor, RoundingMode.HALF_EVEN)
                .round()
                .multiply(resolutionFactor)
        }
    }
}
