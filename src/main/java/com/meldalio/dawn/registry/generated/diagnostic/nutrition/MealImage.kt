package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import qt.b_2

/**
 * An image of an eaten meal.
 *
 * @property id
 *      The image ID.
 */
@b_2
@JvmInline
public value class MealImage(public val id: String) : DataPointValue {

  /**
   * Empty companion lets extension functions be declared on MealImage.Companion.
   */
  public companion object
}
