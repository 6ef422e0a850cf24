/*
 * Holds the single legacy weight scale identifier and a list of all ids.
 */
package com.meldalio.logbook.common.bodyweightscale.api.legacy


object WeightScaleId {

    const val AND = "AnDWeightScale"

    val allIds = listOf(AND)
}
