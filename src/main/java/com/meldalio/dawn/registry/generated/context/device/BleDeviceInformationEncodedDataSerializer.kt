/*
 * Dispatches BleDeviceInformation encoding under type code 778 by version: writing always goes
 * through the version 1 serializer, so only version 1 data is produced, while reading checks the
 * stored version first.
 */
package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.context.device.BleDeviceInformationV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

internal object BleDeviceInformationEncodedDataSerializer : EncodedDataSerializer<BleDeviceInformation> {
    override val type = BleDeviceInformation::class
    override val code = EncodedTypeCode(778)

    override fun serialize(value: BleDeviceInformation): EncodedData = 
        BleDeviceInformationV1EncodedDataSerializer.serialize(value)

    /**
     * For example, data stamped version 2 falls to the else branch and throws with code 778 and
     * that version; only version 1 reaches the V1 serializer.
     */
    override fun deserialize(data: EncodedData): BleDeviceInformation = 
        when(data.version.toInt()) {
            1 -> BleDeviceInformationV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(this.code, data.version)
        }
}
