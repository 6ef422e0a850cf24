/*
 * Routes blood pressure values to and from encoded data under type code 421: writing always uses
 * version 1, and reading dispatches on the data's version.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object BloodPressureEncodedDataSerializer : EncodedDataSerializer<BloodPressure> {
    override val type: KClass<BloodPressure> = BloodPressure::class
    /**
     * Must match the EncodedTypeCode(421) given to the version 1 serializer.
     */
    override val code: UShort = 421u
    override val sealedTypes: List<KClass<out BloodPressure>> = emptyList()

    override fun deserialize(data: EncodedData): BloodPressure {
        // Only encoding version 1 is known
        return when (data.version.toUByte().toInt()) {
            1 -> BloodPressureV1EncodedDataSerializer.deserialize(data)

            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: BloodPressure): EncodedData {
        return BloodPressureV1EncodedDataSerializer.serialize(value)
    }
}
