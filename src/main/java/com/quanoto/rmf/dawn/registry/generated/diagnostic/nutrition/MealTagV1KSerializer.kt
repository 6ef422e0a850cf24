/*
 * Converts MealTag values to and from plain strings using each constant's serialName. Writing
 * emits the serialName directly. Reading compares the decoded text against each constant's
 * serialName in turn and fails on anything unmatched. The comparison is exact string equality, so
 * "vegetable" or " VEGETABLE" does not match VEGETABLE.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MealTagV1KSerializer : KSerializer<MealTag> {
    /**
     * A primitive string descriptor makes the tag a single string value wherever it is embedded,
     * such as inside MealTagProbabilityV1.
     */
    override val descriptor = PrimitiveSerialDescriptor("MealTagV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: MealTag) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): MealTag {
        // Adding a constant to MealTag needs a matching branch below. Without one, the new
        // constant still serializes but cannot be decoded.
        val string = decoder.decodeString()

        return when (string) {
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
            else -> {
                // Any unmatched text, such as "SOUP", ends decoding with
                // SerializationFormatException rather than falling back to a default tag.
                throw SerializationFormatException(message = "Cannot decode MealTagV1 from invalid value $string.")
            }
        }
    }
}
