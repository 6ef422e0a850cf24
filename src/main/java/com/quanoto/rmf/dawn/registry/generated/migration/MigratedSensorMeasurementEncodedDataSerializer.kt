/*
 * Converts MigratedSensorMeasurement values to and from EncodedData under type code 321. Serialize
 * always writes through the version 1 serializer. Deserialize reads the version from the data and
 * sends version 1 to that same serializer, and any other version throws
 * UnknownEncodedTypeVersionException.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedData

object MigratedSensorMeasurementEncodedDataSerializer : EncodedDataSerializer {
    override fun deserialize(data: EncodedData): MigratedSensorMeasurement {
        // Only the low 8 bits of the version are kept, as 0 to 255, so the match sees an unsigned
        // value.
        val version = (data.version.toInt() and 0xff)
        // Only encoded version 1 is known
        return when (version) {
            1 -> MigratedSensorMeasurementV1EncodedDataSerializer.deserialize(data) as MigratedSensorMeasurement
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }




    override val sealedTypes: List<KClass<*>> = emptyList()
    override val type: KClass<*> = MigratedSensorMeasurement::class
    /**
     * This must equal the EncodedTypeCode passed to
     * MigratedSensorMeasurementV1EncodedDataSerializer.
     */
    override val code: Short = 321
    override fun serialize(o: Any): EncodedData {
        return serialize(o as MigratedSensorMeasurement)
    }


    fun serialize(value: MigratedSensorMeasurement): EncodedData {
        return MigratedSensorMeasurementV1EncodedDataSerializer.serialize(value)
    }

}
