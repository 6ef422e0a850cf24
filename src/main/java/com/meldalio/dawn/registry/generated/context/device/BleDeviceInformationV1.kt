package com.meldalio.dawn.registry.generated.context.device

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 778 must equal BleDeviceInformationEncodedDataSerializer.code, which sends version 1 data
 * here.
 */
public val BleDeviceInformationV1EncodedDataSerializer: EncodedDataSerializer<BleDeviceInformation> = KotlinxJsonEncodedDataSerializer(
    type = BleDeviceInformation::class,
    code = EncodedTypeCode(778),
    version = EncodedTypeVersion(1),
    serializer = BleDeviceInformationV1KSerializer
)
