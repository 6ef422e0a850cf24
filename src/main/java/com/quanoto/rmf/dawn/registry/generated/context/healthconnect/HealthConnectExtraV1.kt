/*
 * Builds the version 1 HealthConnectExtra serializer, a KotlinxJsonEncodedDataSerializer tagged
 * with type code 223 and version 1 that encodes fields through HealthConnectExtraV1KSerializer,
 * matching the 223 declared by HealthConnectExtraEncodedDataSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.context.healthconnect

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

internal val HealthConnectExtraV1EncodedDataSerializer: EncodedDataSerializer<HealthConnectExtra> =
    KotlinxJsonEncodedDataSerializer(
    HealthConnectExtra::class,
    EncodedTypeCode(223),
    EncodedTypeVersion(1u),
    HealthConnectExtraV1KSerializer
)
