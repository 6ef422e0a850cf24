package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

// This file is generated. Please do not modify!

val DevicePairingV1EncodedDataSerializer: EncodedDataSerializer<DevicePairing> = KotlinxJsonEncodedDataSerializer(
    valueType = DevicePairing::class,
    typeCode = EncodedTypeCode(319U),
    version = EncodedTypeVersion(1U),
    serializer = DevicePairingV1KSerializer,
)
