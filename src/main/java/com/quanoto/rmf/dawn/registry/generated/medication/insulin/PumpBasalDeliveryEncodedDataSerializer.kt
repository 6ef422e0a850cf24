/*
 * Dispatches PumpBasalDelivery encoding by version under type code 849. Serialize always delegates
 * to the version 1 serializer. Deserialize routes data by its version number, accepting only
 * version 1 and raising UnknownEncodedTypeVersionException for any other.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object PumpBasalDeliveryEncodedDataSerializer : EncodedDataSerializer<PumpBasalDelivery> {

	override val type: KClass<*> = PumpBasalDelivery::class

	override val code: EncodedTypeCode = EncodedTypeCode(849)

    /**
     * No sealed subtypes are listed because PumpBasalDelivery is a single value class.
     */
    public override val sealedTypes: List<KClass<*>> = emptyList()

	override fun serialize(value: PumpBasalDelivery): EncodedData =
		PumpBasalDeliveryV1EncodedDataSerializer.serialize(value)

	@Throws(UnknownEncodedTypeVersionException::class)
	override fun deserialize(data: EncodedData): PumpBasalDelivery {
        // Masking with 0xFF keeps the low eight bits, so version integers 1 and 257 both select
        // the version 1 branch.
        when (val version = data.version.toInt() and 0xFF) {
			1 -> {
				return PumpBasalDeliveryV1EncodedDataSerializer.deserialize(data) as PumpBasalDelivery
			}
			else -> throw UnknownEncodedTypeVersionException(code, version.toUByte())
		}
	}

}
