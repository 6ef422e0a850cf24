/*
 * Binds BolusAdviceV1KSerializer to type code 207 and version 1 through
 * KotlinxJsonEncodedDataSerializer. The result is the serializer that
 * BolusAdviceEncodedDataSerializer delegates to.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val BolusAdviceV1EncodedDataSerializer: EncodedDataSerializer<BolusAdvice> = KotlinxJsonEncodedDataSerializer(
    type = BolusAdvice::class,
    code = EncodedTypeCode(207),
    version = EncodedTypeVersion(1u),
    serializer = BolusAdviceV1KSerializer,
)
