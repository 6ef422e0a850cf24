package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 0xDB and version 1 must agree with RalneNexSpecificExtraEncodedDataSerializer, which routes
 * version 1 here.
 */
public val RalneNexSpecificExtraV1EncodedDataSerializer: EncodedDataSerializer<RalneNexSpecificExtra> = KotlinxJsonEncodedDataSerializer(
    type = RalneNexSpecificExtra::class,
    code = EncodedTypeCode(0xDB),
    version = EncodedTypeVersion(0x1u),
    serializer = RalneNexSpecificExtraV1KSerializer,
)
