/*
 * Routes BleDeviceInformation encoding by stored version. deserialize reads data.version as an
 * unsigned byte and sends only version 1 to the V1 serializer; any other version throws
 * UnknownEncodedTypeVersionException carrying this code. serialize always delegates to the V1
 * serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException

import kotlin.reflect.KClass

object BleDeviceInformationEncodedDataSerializer : EncodedDataSerializer<BleDeviceInformation> {
    override val type: KClass<BleDeviceInformation> = BleDeviceInformation::class
    override val sealedTypes: List<KClass<out BleDeviceInformation>>
        get() = emptyList()
    /**
     * Matches the EncodedTypeCode(778) given to BleDeviceInformationV1EncodedDataSerializer, so
     * written and expected codes agree.
     */
    override val code: UShort = 778u

    override fun deserialize(data: EncodedData): BleDeviceInformation =
        when (data.version.toUByte().toInt()) {
            1 -> BleDeviceInformationV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code = code, version = data.version)
        }

    override fun serialize(value: BleDeviceInformation): EncodedData {
        return BleDeviceInformationV1EncodedDataSerializer.serialize(value)
    }
}
