/*
 * Encodes MigratedSensorMeasurement as a two-element structure, with the uuid at index 0 and the
 * id at index 1, and decodes it back in that fixed order. Decoding asks decodeElementIndexStrictly
 * for each expected index in turn, then calls requireEnd before ending the structure. The
 * descriptor order, the decode indices and the serialize calls must therefore stay aligned.
 */
package com.meldalio.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object MigratedSensorMeasurementV1KSerializer : KSerializer<MigratedSensorMeasurement> {
    /**
     * The serial name and element names make up the version 1 shape, so renaming them changes the
     * encoded format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "MigratedSensorMeasurementV1") {
        element(elementName = "sensorMeasurementUuid", descriptor = String.serializer().descriptor)
        element(elementName = "sensorMeasurementId", descriptor = Long.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): MigratedSensorMeasurement {
        val descriptor = descriptor

        val composite = decoder.beginStructure(descriptor)

        // Each field is decoded at the index it is expected to appear at, so the uuid is read
        // first and the id second.
        val sensorMeasurementUuid = composite.decodeStringElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 0))
        val sensorMeasurementId = composite.decodeLongElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 1))

        composite.requireEnd(descriptor)
        composite.endStructure(descriptor)

        return MigratedSensorMeasurement(
            sensorMeasurementUuid = sensorMeasurementUuid,
            sensorMeasurementId = sensorMeasurementId
        )
    }

    override fun serialize(encoder: Encoder, value: MigratedSensorMeasurement) {
        val descriptor = descriptor

        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.sensorMeasurementUuid)
        // Indices 0 and 1 must match the descriptor order and the indices checked on decode.
        composite.encodeLongElement(descriptor, 1, value.sensorMeasurementId)

        composite.endStructure(descriptor)
    }
}
