/*
 * Converts MealTag values to and from a single string. Serialize writes the constant's serialName.
 * Deserialize compares the decoded string with each constant's serialName in declaration order and
 * returns the match. A string that matches no constant raises SerializationFormatException.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.SerializationFormatException

import kotlinx.serialization.KSerializer

import kotlin.jvm.internal.p_2

import kx.e_2
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MealTagV1KSerializer : KSerializer<MealTag> {
  override val descriptor: SerialDescriptor = p_2.d("MealTagV1", e_2.h)

  override fun serialize(encoder: Encoder, `value`: MealTag) {
    // Writes serialName, not the enum's own name, so the stored text is set by MealTag's
    // constructor argument.
    encoder.encodeString(value.serialName)
  }

  override fun deserialize(decoder: Decoder): MealTag {
    val serialName = decoder.decodeString()
    // Matching is exact and case-sensitive. For example, "WATER" gives MealTag.WATER, but "water"
    // or an empty string reaches the else branch and throws, with the offending text in the
    // message.
    return when (serialName) {
      MealTag.VEGETABLE.serialName -> MealTag.VEGETABLE
      MealTag.FRUITS.serialName -> MealTag.FRUITS
      MealTag.WHOLE_GRAIN.serialName -> MealTag.WHOLE_GRAIN
      MealTag.GRAIN.serialName -> MealTag.GRAIN
      MealTag.POTATOES.serialName -> MealTag.POTATOES
      MealTag.LEGUMES.serialName -> MealTag.LEGUMES
      MealTag.EGGS.serialName -> MealTag.EGGS
      MealTag.DAIRY.serialName -> MealTag.DAIRY
      MealTag.MEAT.serialName -> MealTag.MEAT
      MealTag.FISH.serialName -> MealTag.FISH
      MealTag.HEALTHY_SNACKS.serialName -> MealTag.HEALTHY_SNACKS
      MealTag.SWEETS_SNACKS.serialName -> MealTag.SWEETS_SNACKS
      MealTag.NIBBLES.serialName -> MealTag.NIBBLES
      MealTag.FAST_FOOD.serialName -> MealTag.FAST_FOOD
      MealTag.ALCOHOL.serialName -> MealTag.ALCOHOL
      MealTag.ARTIFICIAL_SUGAR.serialName -> MealTag.ARTIFICIAL_SUGAR
      MealTag.SHAKES.serialName -> MealTag.SHAKES
      MealTag.DIET_SODA.serialName -> MealTag.DIET_SODA
      MealTag.SOFT_DRINKS.serialName -> MealTag.SOFT_DRINKS
      MealTag.WATER.serialName -> MealTag.WATER
      else -> throw SerializationFormatException("Cannot decode MealTagV1 from invalid value $serialName.")
    }
  }
}
