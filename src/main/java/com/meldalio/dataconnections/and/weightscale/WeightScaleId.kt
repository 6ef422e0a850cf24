/*
 * Defines the weight scale device id and a list of all ids.
 */
package com.meldalio.dataconnections.and.weightscale

object WeightScaleId {
    const val AnD = "AnDWeightScale"

    val allIds: List<String> = listOf(
        AnD
    )
}
