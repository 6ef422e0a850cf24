package com.meldalio.logbook.common.ondeviceai.foodtypetagger

/** Predicts food-type tags for an image. */
interface ImageFoodTypeTagPredictor {
    /**
     * The default implementation closes the runtime only if it was created.
     */
    fun close()

    suspend fun predict(imageUrl: String): FoodTypeTagPredictionResult
}
