/*
 * Holds a model's output for a meal: a list of tag probabilities plus the id of the model that
 * produced them.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class MealTagClassification(
    val classification: List<MealTagProbability>,
    val modelId: String,
) : DataPointValue {
    companion object
}
