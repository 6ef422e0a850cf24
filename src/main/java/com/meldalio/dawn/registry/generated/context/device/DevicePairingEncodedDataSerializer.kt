/*
 * Dispatches DevicePairing encoding under type code 319: writing always uses the version 1
 * serializer, and reading sends version 1 there and throws UnknownEncodedTypeVersionException with
 * code 319 and the stored version for any other, so data stamped version 3 is rejected.
 */
package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.context.device.DevicePairingV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

internal object DevicePairingEncodedDataSerializer : EncodedDataSerializer<DevicePairing> {
    override val type = DevicePairing::class
    override val code = EncodedTypeCode(319)

    override fun serialize(value: DevicePairing): EncodedData = 
        DevicePairingV1EncodedDataSerializer.serialize(value)

    override fun deserialize(data: EncodedData): DevicePairing = 
        when(data.version.toInt()) {
            1 -> DevicePairingV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(this.code, data.version)
        }
}
