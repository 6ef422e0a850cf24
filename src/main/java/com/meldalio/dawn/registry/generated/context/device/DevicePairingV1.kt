package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.registry.generated.context.device.DevicePairingV1EncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

// This file is generated. Please do not modify!

val DevicePairingV1EncodedDataSerializer: EncodedDataSerializer<DevicePairing> = KotlinxJsonEncodedDataSerializer(
    type = DevicePairing::class,
    code = EncodedTypeCode(319),
    version = EncodedTypeVersion(1u),
    serializer = DevicePairingV1KSerializer,
)
