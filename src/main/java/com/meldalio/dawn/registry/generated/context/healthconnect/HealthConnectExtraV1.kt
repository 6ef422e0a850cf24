/*
 * Wraps HealthConnectExtraV1KSerializer in a KotlinxJsonEncodedDataSerializer tagged with code
 * 0xDF and version 1. HealthConnectExtraEncodedDataSerializer declares the same code and sends
 * both writes and version-1 reads here.
 */
package com.meldalio.dawn.registry.generated.context.healthconnect

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val HealthConnectExtraV1EncodedDataSerializer: EncodedDataSerializer<HealthConnectExtra> = KotlinxJsonEncodedDataSerializer(
    type = HealthConnectExtra::class,
    code = EncodedTypeCode(0xDF),
    version = EncodedTypeVersion(1u),
    serializer = HealthConnectExtraV1KSerializer,
)
