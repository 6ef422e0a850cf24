/*
 * Defines the version-1 serializer for AirshotOrigin by wrapping AirshotOriginV1KSerializer with
 * type code 239 and version 1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * This code must stay equal to the one in AirshotOriginEncodedDataSerializer, which routes version
 * 1 data here.
 */
internal val AirshotOriginV1EncodedDataSerializer: EncodedDataSerializer<AirshotOrigin> = KotlinxJsonEncodedDataSerializer(
    type = AirshotOrigin::class,
    code = EncodedTypeCode(239),
    version = EncodedTypeVersion(1u),
    serializer = AirshotOriginV1KSerializer,
)
