package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import datamodel.StructDataPoint

/**
 * The classification list may be empty. No ordering, uniqueness or probability range is enforced
 * here.
 */
data class MealTagClassification(
    val classification: List<MealTagProbability>,
    val modelId: String,
) : StructDataPoint {
    companion object
}
