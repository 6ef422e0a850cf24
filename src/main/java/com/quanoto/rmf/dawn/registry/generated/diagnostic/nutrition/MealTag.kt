/*
 * Enumerates the food and drink categories a meal can be tagged with, and gives each one the text
 * used for it when encoded.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * MealTagV1KSerializer writes serialName and matches against it when reading. Each serialName here
 * equals its constant's name, but the two are independent, so renaming a constant leaves its
 * encoded text unchanged.
 */
enum class MealTag(internal val serialName: String) : DataPointValue {
    VEGETABLE("VEGETABLE"),
    FRUITS("FRUITS"),
    WHOLE_GRAIN("WHOLE_GRAIN"),
    GRAIN("GRAIN"),
    POTATOES("POTATOES"),
    LEGUMES("LEGUMES"),
    EGGS("EGGS"),
    DAIRY("DAIRY"),
    MEAT("MEAT"),
    FISH("FISH"),
    HEALTHY_SNACKS("HEALTHY_SNACKS"),
    SWEETS_SNACKS("SWEETS_SNACKS"),
    NIBBLES("NIBBLES"),
    FAST_FOOD("FAST_FOOD"),
    ALCOHOL("ALCOHOL"),
    ARTIFICIAL_SUGAR("ARTIFICIAL_SUGAR"),
    SHAKES("SHAKES"),
    DIET_SODA("DIET_SODA"),
    SOFT_DRINKS("SOFT_DRINKS"),
    WATER("WATER");

    companion object
}
