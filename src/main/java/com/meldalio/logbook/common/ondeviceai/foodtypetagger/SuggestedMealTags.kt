package com.meldalio.logbook.common.ondeviceai.foodtypetagger

import com.meldalio.logbook.common.tag.MealTag

/** Tags whose probability reaches the model's decision threshold from its metadata. */
fun FoodTypeTagPredictionResult.toSuggestedMealTags(): List<MealTag> =
    predictions
        .filter { it.probability >= modelInfo.decisionThreshold }
        .map { it.tag }
        .distinct()
