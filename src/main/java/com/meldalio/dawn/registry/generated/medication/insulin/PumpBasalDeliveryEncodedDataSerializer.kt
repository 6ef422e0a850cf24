/*
 * Reads and writes PumpBasalDelivery under type code 849 by routing to the version 1 serializer.
 * Decoding picks the handler from the stored version number, while encoding always produces
 * version 1 data.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

internal object PumpBasalDeliveryEncodedDataSerializer : EncodedDataSerializer<PumpBasalDelivery> {
    override val code: EncodedTypeCode = EncodedTypeCode(849)
    override val type: KClass<*> = PumpBasalDelivery::class

    override fun deserialize(data: EncodedData): PumpBasalDelivery {
        // Only version 1 is recognized; data tagged with any other version, such as 2, throws with
        // this object's code 849 and that version.
        return when (data.version.value.toInt()) {
            1 -> pumpBasalDeliveryV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(
                code,
                data.version
            )
        }
    }

    override fun serialize(value: PumpBasalDelivery): EncodedData {
        return pumpBasalDeliveryV1EncodedDataSerializer.serialize(value)
    }
}
