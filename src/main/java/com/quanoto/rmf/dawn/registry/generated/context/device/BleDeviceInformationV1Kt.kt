package com.quanoto.rmf.dawn.registry.generated.context.device

import serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Binds code 778 to the V1 serializer. The dispatcher's code must stay the same value.
 */
val BleDeviceInformationV1EncodedDataSerializer: EncodedDataSerializer<BleDeviceInformation> =
    TypeCodec(type = BleDeviceInformation::class, code = 778u, serializer = BleDeviceInformationV1KSerializer)
