/*
 * Holds the weight scale identifier strings. allIds lists each one defined here.
 */
package com.meldalio.dataconnections.weightscale

object WeightScaleId {
    const val AnD = "AnDWeightScale"

    val allIds = listOf(AnD)
}
