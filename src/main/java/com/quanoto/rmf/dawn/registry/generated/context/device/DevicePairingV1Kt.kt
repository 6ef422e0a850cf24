/*
 * Builds the version-1 EncodedDataSerializer for DevicePairing, combining type code 319 and
 * version 1 with DevicePairingV1KSerializer. DevicePairing values are encoded through that
 * KSerializer and tagged with this code and version.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.context.device.DevicePairing
import com.meldalio.dawn.registry.generated.context.device.DevicePairingV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val DevicePairingV1EncodedDataSerializer: EncodedDataSerializer<DevicePairing> =
    KotlinxJsonEncodedDataSerializer(
    DevicePairing::class,
    EncodedTypeCode(319),
    EncodedTypeVersion(1u),
    DevicePairingV1KSerializer
)
