/*
 * Converts the on-device food-type tagger's prediction result into the log-entry type
 * MealImageTagClassification. It keeps the model id and copies each tag and probability pair.
 */
package com.meldalio.logbook.features.editentry.foodtype

import com.meldalio.logbook.common.logentry.core.MealImageTagClassification
import com.meldalio.logbook.common.logentry.core.MealTagProbability
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.FoodTypeTagPredictionResult

fun FoodTypeTagPredictionResult.toMealImageTagClassification(): MealImageTagClassification {
    // The pairs are sorted by mealTag, so the output order follows MealTag's ordering and not the
    // model's probabilities. Repeated tags are kept.
    return MealImageTagClassification(
        modelId = modelInfo.modelId,
        classification = predictions
            .map {
                MealTagProbability(
                    mealTag = it.tag,
                    probability = it.probability
                )
            }
            .sortedBy { it.mealTag }
    )
}
