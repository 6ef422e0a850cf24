/*
 * Builds the version-1 EncodedDataSerializer for BleDeviceInformation by pairing type code 778 and
 * version 1 with BleDeviceInformationV1KSerializer. The dispatcher object uses it for reading
 * version 1 and for all writing.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.context.device.BleDeviceInformation
import com.quanoto.rmf.dawn.registry.generated.context.device.BleDeviceInformationV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * Top-level value, created once and shared by every caller.
 */
val BleDeviceInformationV1EncodedDataSerializer: EncodedDataSerializer<BleDeviceInformation> =
    KotlinxJsonEncodedDataSerializer(
    BleDeviceInformation::class,
    EncodedTypeCode(778),
    EncodedTypeVersion(1u),
    BleDeviceInformationV1KSerializer
)
