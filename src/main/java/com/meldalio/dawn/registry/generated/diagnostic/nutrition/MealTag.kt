/*
 * Lists the food and beverage tags a meal can carry. Each constant holds the text that
 * MealTagV1KSerializer writes for it and matches against when decoding.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Food or beverage tag.
 *
 * @property serialName
 *      The tag as String.
 */
public enum class MealTag(
  internal val serialName: String,
) : DataPointValue {
  /**
   * Each serialName equals its constant's name. Changing one string makes records stored with the
   * old text fail to decode, while renaming a constant alone does not.
   */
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

  public companion object
}
