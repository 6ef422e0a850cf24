package com.meldalio.logbook.common.ondeviceai.foodtypetagger

/** Complete result from running the food-type tagger on an image. */
data class FoodTypeTagPredictionResult(
    val modelInfo: FoodTypeTagModelInfo,
    val predictions: List<TagPrediction>
) {
    companion object {
        /**
         * No predictions, so toSuggestedMealTags returns an empty list whatever the threshold.
         */
        val EMPTY = FoodTypeTagPredictionResult(
            modelInfo = FoodTypeTagModelInfo.EMPTY,
            predictions = emptyList(),
        )
    }
}
