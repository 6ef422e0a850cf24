/*
 * Converts a CgmConfidenceStatus to and from a five-element structure through
 * kotlinx.serialization, handing each element to its own serializer: statusData goes through
 * BinarySerializer, and the sensor range, temperature, battery and calibration parts go through
 * their V1 serializers. The descriptor fixes the element indices 0 to 4, and deserialize and
 * serialize both walk them in that same order. Adding or reordering an element therefore means
 * changing the descriptor and both methods together.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.serialization.BinarySerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CgmConfidenceStatusV1KSerializer : KSerializer<CgmConfidenceStatus> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmConfidenceStatusV1") {
        element("statusData",BinarySerializer.descriptor)
        element("sensorRange",CgmConfidenceSensorRangeStatusV1KSerializer.descriptor)
        element("sensorTemperature",CgmConfidenceSensorTemperatureStatusV1KSerializer.descriptor)
        element("deviceBattery",CgmConfidenceDeviceBatteryStatusV1KSerializer.descriptor)
        element("calibration",CgmConfidenceCalibrationStatusV1KSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): CgmConfidenceStatus {
        // Shadows the parameter, so every later call in this method goes to the composite decoder
        // opened for this structure rather than to the outer Decoder.
        val decoder = decoder.beginStructure(descriptor)
        // Each element is read by asking for the index it is expected at, 0 through 4 in
        // descriptor order, instead of looping over whatever index the input reports.
        val field2: Binary = decoder.decodeSerializableElement(descriptor, decoder.decodeElementIndexStrictly(descriptor, 0), BinarySerializer)
        val field3 = decoder.decodeSerializableElement(descriptor, decoder.decodeElementIndexStrictly(descriptor, 1), CgmConfidenceSensorRangeStatusV1KSerializer)
        val field4 = decoder.decodeSerializableElement(descriptor, decoder.decodeElementIndexStrictly(descriptor, 2), CgmConfidenceSensorTemperatureStatusV1KSerializer)
        val field5 = decoder.decodeSerializableElement(descriptor, decoder.decodeElementIndexStrictly(descriptor, 3), CgmConfidenceDeviceBatteryStatusV1KSerializer)
        val field6 = decoder.decodeSerializableElement(descriptor, decoder.decodeElementIndexStrictly(descriptor, 4), CgmConfidenceCalibrationStatusV1KSerializer)

        // The arguments are positional, so their order must match the CgmConfidenceStatus
        // constructor parameters, which serialize reads back by name.
        val decodedObject = CgmConfidenceStatus(
            field2,
            field3,
            field4,
            field5,
            field6,
        )
        decoder.requireEnd(descriptor)
        decoder.endStructure(descriptor)
        return decodedObject
    }

    override fun serialize(encoder: Encoder, value: CgmConfidenceStatus) {
        encoder.beginStructure(descriptor).also {
            it.encodeSerializableElement(descriptor,0, BinarySerializer, value.statusData)
            it.encodeSerializableElement(descriptor,1, CgmConfidenceSensorRangeStatusV1KSerializer, value.sensorRange)
            it.encodeSerializableElement(descriptor,2, CgmConfidenceSensorTemperatureStatusV1KSerializer, value.sensorTemperature)
            it.encodeSerializableElement(descriptor,3, CgmConfidenceDeviceBatteryStatusV1KSerializer, value.deviceBattery)
            it.encodeSerializableElement(descriptor,4, CgmConfidenceCalibrationStatusV1KSerializer, value.calibration)
        }.endStructure(descriptor)
    }

}
