/*
 * Defines the version 1 encoded-data serializer for BleDeviceInformation under type code 778, with
 * the field layout supplied by BleDeviceInformationV1KSerializer and version dispatch left to
 * BleDeviceInformationEncodedDataSerializer.
 */
package com.meldalio.dawn.registry.generated.context.device

import com.meldalio.dawn.registry.generated.context.device.BleDeviceInformation
import com.quanoto.rmf.dawn.registry.generated.context.device.BleDeviceInformationV1EncodedDataSerializer
import com.quanoto.rmf.dawn.registry.generated.context.device.BleDeviceInformationV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val BleDeviceInformationV1EncodedDataSerializer: EncodedDataSerializer<BleDeviceInformation> = KotlinxJsonEncodedDataSerializer(
    type = BleDeviceInformation::class,
    code = EncodedTypeCode(778),
    version = EncodedTypeVersion(1u),
    serializer = BleDeviceInformationV1KSerializer
)
