/*
 * Builds the version 1 DevicePairing serializer by giving KotlinxJsonEncodedDataSerializer type
 * code 319, version 1 and DevicePairingV1KSerializer; DevicePairingEncodedDataSerializer delegates
 * both directions to it.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val DevicePairingV1EncodedDataSerializer: EncodedDataSerializer<DevicePairing> = KotlinxJsonEncodedDataSerializer(
    DevicePairing::class,
    EncodedTypeCode(319),
    EncodedTypeVersion(1u),
    DevicePairingV1KSerializer
)
