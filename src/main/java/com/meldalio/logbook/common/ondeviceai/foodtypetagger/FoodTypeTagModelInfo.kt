/*
 * Identifies the tagger model and the probability cutoff used to accept its tag predictions.
 */
package com.meldalio.logbook.common.ondeviceai.foodtypetagger

/** Food-type tagger model metadata. */
data class FoodTypeTagModelInfo(
    val modelId: String,
    val decisionThreshold: Float
) {
    companion object {
        val EMPTY = FoodTypeTagModelInfo("", 0f)
    }
}
