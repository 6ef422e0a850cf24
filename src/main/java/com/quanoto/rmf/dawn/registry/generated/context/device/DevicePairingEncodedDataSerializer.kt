/*
 * Chooses the DevicePairing reader from the version stored in EncodedData and always writes with
 * the version 1 serializer. Reads and writes both go to DevicePairingV1EncodedDataSerializer, so
 * adding a version means a new branch in deserialize and, if writes should move, a change to
 * serialize.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object DevicePairingEncodedDataSerializer : EncodedDataSerializer<DevicePairing> {
    public override val type: KClass<DevicePairing> = DevicePairing::class
    
    /**
     * Matches the EncodedTypeCode(319) given to DevicePairingV1EncodedDataSerializer, because both
     * describe the same type.
     */
    public override val code: UShort = 319u
    
    @Throws(UnknownEncodedTypeVersionException::class)
    public override fun deserialize(data: EncodedData): DevicePairing {
        // Only version 1 is accepted; a version of 2, for example, reaches the else branch and
        // throws with this type code.
        return when (data.version.toUByte()) {
            1u.toUByte() -> DevicePairingV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }
    
    public override val sealedTypes: List<KClass<out DevicePairing>> = emptyList()
    
    /**
     * Writes use version 1, the one version deserialize accepts, so written data can be read back.
     */
    public override fun serialize(value: DevicePairing): EncodedData = DevicePairingV1EncodedDataSerializer.serialize(value)
}
