package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 300 must match CarbohydratesEncodedDataSerializer.code. Version 1 is the value that class
 * routes here.
 */
val CarbohydratesV1EncodedDataSerializer: EncodedDataSerializer<Carbohydrates> = KotlinxJsonEncodedDataSerializer(
    type = Carbohydrates::class,
    code = EncodedTypeCode(300),
    version = EncodedTypeVersion(1),
    v1Serializer = CarbohydratesV1KSerializer
)
