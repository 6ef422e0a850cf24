/*
 * Builds the version 1 Carbohydrates encoder by pairing the Carbohydrates type with code 300,
 * version 1 and CarbohydratesV1KSerializer. The code must stay equal to the one
 * CarbohydratesEncodedDataSerializer dispatches under.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val CarbohydratesV1EncodedDataSerializer: EncodedDataSerializer<Carbohydrates> = KotlinxJsonEncodedDataSerializer(
    type = Carbohydrates::class,
    code = EncodedTypeCode(300),
    version = EncodedTypeVersion(1u),
    serializer = CarbohydratesV1KSerializer
)
