/*
 * Converts CgmConfidenceCalibrationStatus to and from a plain string. Serialize writes the entry's
 * serialName, and deserialize reads a string and matches it back to an entry, so both must stay in
 * step with the enum's entries.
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
internal object CgmConfidenceCalibrationStatusV1KSerializer : KSerializer<CgmConfidenceCalibrationStatus> {
    /**
     * Declared as a primitive string, so formats treat the value as a bare string rather than as a
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CgmConfidenceCalibrationStatusV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CgmConfidenceCalibrationStatus) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): CgmConfidenceCalibrationStatus {
        val value = decoder.decodeString()
        // The match is exact and case-sensitive: "CALIBRATED" decodes, while "calibrated" or an
        // empty string throws.
        return when (value) {
            CgmConfidenceCalibrationStatus.UNCALIBRATED.serialName -> CgmConfidenceCalibrationStatus.UNCALIBRATED
            CgmConfidenceCalibrationStatus.CALIBRATED.serialName -> CgmConfidenceCalibrationStatus.CALIBRATED
            else -> throw SerializationFormatException("Cannot decode CgmConfidenceCalibrationStatusV1 from invalid value $value.")
        }
    }
}
