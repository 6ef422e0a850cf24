/*
 * Builds the version 1 MealDescription encoder from the MealDescription type, code 806, version 1
 * and MealDescriptionV1KSerializer. The code has to match the 806 that
 * MealDescriptionEncodedDataSerializer dispatches under.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val MealDescriptionV1EncodedDataSerializer: EncodedDataSerializer<MealDescription> =
    KotlinxJsonEncodedDataSerializer(
        type = MealDescription::class,
        code = EncodedTypeCode(806),
        version = EncodedTypeVersion(1u),
        serializer = MealDescriptionV1KSerializer
    )
