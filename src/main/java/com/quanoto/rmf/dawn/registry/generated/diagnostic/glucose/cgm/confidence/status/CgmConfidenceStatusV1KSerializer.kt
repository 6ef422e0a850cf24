/*
 * Converts a CGM confidence status to and from a kotlinx.serialization structure of five ordered
 * elements: raw status bytes, then the range, temperature, battery and calibration sub-statuses.
 * The descriptor lists those elements. Deserialize reads them back in the same index order through
 * each one's own V1 serializer, and serialize writes them in that order. The element indices in
 * all three places must therefore stay in step.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatusV1

import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import app.serialization.BinarySerializer
import datamodel.EncodedBytes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object CgmConfidenceStatusV1KSerializer : KSerializer<CgmConfidenceStatus> {
    /**
     * Element order here defines indices 0 to 4, so reordering or inserting an element changes
     * what each index means for both reading and writing.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmConfidenceStatusV1") {
        element("statusData", BinarySerializer.descriptor)
        element("sensorRange", CgmConfidenceSensorRangeStatusV1KSerializer.descriptor)
        element("sensorTemperature", CgmConfidenceSensorTemperatureStatusV1KSerializer.descriptor)
        element("deviceBattery", CgmConfidenceDeviceBatteryStatusV1KSerializer.descriptor)
        element("calibration", CgmConfidenceCalibrationStatusV1KSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): CgmConfidenceStatus = decoder.decodeStructure(descriptor) {
        // Each element is requested at a fixed index through decodeElementIndexStrictly rather
        // than taken in whatever order the decoder offers, so these reads must follow descriptor
        // order.
        val statusData: EncodedBytes = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), BinarySerializer)

        val sensorRange: CgmConfidenceSensorRangeStatus = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), CgmConfidenceSensorRangeStatusV1KSerializer)

        val sensorTemperature: CgmConfidenceSensorTemperatureStatus = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 2), CgmConfidenceSensorTemperatureStatusV1KSerializer)

        val deviceBattery: CgmConfidenceDeviceBatteryStatus = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 3), CgmConfidenceDeviceBatteryStatusV1KSerializer)

        val calibration: CgmConfidenceCalibrationStatus = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 4), CgmConfidenceCalibrationStatusV1KSerializer)

        // requireEnd runs only after all five elements have been read and before the value is
        // constructed.
        requireEnd(descriptor)

        CgmConfidenceStatus(statusData, sensorRange, sensorTemperature, deviceBattery, calibration)
    }

    /**
     * Writes the same indices the decoder expects, and passes each nested value to the serializer
     * it is read back with.
     */
    override fun serialize(encoder: Encoder, value: CgmConfidenceStatus) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, BinarySerializer, value.statusData)

        encodeSerializableElement(descriptor, 1, CgmConfidenceSensorRangeStatusV1KSerializer, value.sensorRange)

        encodeSerializableElement(descriptor, 2, CgmConfidenceSensorTemperatureStatusV1KSerializer, value.sensorTemperature)

        encodeSerializableElement(descriptor, 3, CgmConfidenceDeviceBatteryStatusV1KSerializer, value.deviceBattery)

        encodeSerializableElement(descriptor, 4, CgmConfidenceCalibrationStatusV1KSerializer, value.calibration)

    }
}
