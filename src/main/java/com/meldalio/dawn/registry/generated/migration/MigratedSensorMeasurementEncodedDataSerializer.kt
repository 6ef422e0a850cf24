/*
 * Top-level serializer for MigratedSensorMeasurement under type code 0x141. Decoding checks the
 * version in the encoded data and routes version 1 to the version 1 serializer, and throws
 * UnknownEncodedTypeVersionException for any other version. Encoding always produces version 1.
 */
package com.meldalio.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object MigratedSensorMeasurementEncodedDataSerializer : EncodedDataSerializer<MigratedSensorMeasurement> {
    /**
     * This is the same code, 0x141, that MigratedSensorMeasurementV1EncodedDataSerializer is built
     * with.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(0x141)

    override val type: KClass<MigratedSensorMeasurement> = MigratedSensorMeasurement::class

    override fun deserialize(data: EncodedData): MigratedSensorMeasurement {
        // The version is compared as an Int, so only 0x01 is accepted and any other value, such as
        // 0x02, is rejected.
        return when (data.version.value.toInt()) {
            0x01 -> MigratedSensorMeasurementV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: MigratedSensorMeasurement): EncodedData {
        return MigratedSensorMeasurementV1EncodedDataSerializer.serialize(value)
    }
}
