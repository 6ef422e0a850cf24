/*
 * Maps CgmConfidenceDeviceBatteryStatus to its serialName string and back. Encoding reads the
 * entry's field directly, while decoding lists each entry in a when, so a new entry needs a new
 * branch there or its encoded form will fail to decode.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.quanoto.rmf.dawn.SerializationFormatException

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes the status as its serial name string.
internal object CgmConfidenceDeviceBatteryStatusV1KSerializer : KSerializer<CgmConfidenceDeviceBatteryStatus> {
    /**
     * The descriptor name is distinct for each status type and marks this string format as V1.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CgmConfidenceDeviceBatteryStatusV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CgmConfidenceDeviceBatteryStatus) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): CgmConfidenceDeviceBatteryStatus {
        val value = decoder.decodeString()
        // The match is exact and case-sensitive: "LOW" yields LOW, while "low" falls through to
        // the exception.
        return when (value) {
            CgmConfidenceDeviceBatteryStatus.OK.serialName -> CgmConfidenceDeviceBatteryStatus.OK
            CgmConfidenceDeviceBatteryStatus.LOW.serialName -> CgmConfidenceDeviceBatteryStatus.LOW
            else -> throw SerializationFormatException("Cannot decode CgmConfidenceDeviceBatteryStatusV1 from invalid value $value.")
        }
    }
}
