/*
 * Converts meal-image records to and from MealImage by choosing a serializer from the record's
 * version. Serialization always goes through the version 1 serializer. Decoding accepts only
 * version 1 and throws UnknownEncodedTypeVersionException for anything else.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import kotlin.reflect.KClass

public object MealImageEncodedDataSerializer :
    EncodedDataSerializer<MealImage> {

  override val type: KClass<MealImage> = MealImage::class

  override val code: EncodedTypeCode = EncodedTypeCode(CODE.toShort())

  /**
   * Only version 1 is routed. For example, a record with version 2 throws with this type code and
   * that version.
   */
  override fun deserialize(data: EncodedData): MealImage = when (data.version.value.toInt()) {
    1 -> mealImageV1EncodedDataSerializer.deserialize(data)
    else -> throw UnknownEncodedTypeVersionException(code, data.version)
  }

  override fun serialize(value: MealImage): EncodedData =
      mealImageV1EncodedDataSerializer.serialize(value)

  /**
   * Kept equal to the code given to the version 1 serializer, so both report the same type code.
   */
  private const val CODE: UShort = 302u
}
