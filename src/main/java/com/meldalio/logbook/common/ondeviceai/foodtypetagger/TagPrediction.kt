package com.meldalio.logbook.common.ondeviceai.foodtypetagger

import com.meldalio.logbook.common.tag.MealTag

/** One meal-tag suggestion with its model probability. */
data class TagPrediction(
    val tag: MealTag,
    val probability: Float
)
