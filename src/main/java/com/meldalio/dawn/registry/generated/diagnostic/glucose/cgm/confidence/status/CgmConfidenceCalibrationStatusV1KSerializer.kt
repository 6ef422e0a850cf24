/*
 * Converts CgmConfidenceCalibrationStatus to and from a single string. Serializing writes the
 * constant's serialName. Deserializing reads one string and compares it with each constant's
 * serialName, so the mapping depends on the constructor arguments in the enum and not on the
 * constant names.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "DEPRECATION")
internal object CgmConfidenceCalibrationStatusV1KSerializer :
    KSerializer<CgmConfidenceCalibrationStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "CgmConfidenceCalibrationStatusV1",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): CgmConfidenceCalibrationStatus {
        val serialName = decoder.decodeString()
        // Matching is exact and case-sensitive: "CALIBRATED" gives CALIBRATED, while "calibrated"
        // or any other string falls to else and throws SerializationFormatException naming that
        // value.
        return when (serialName) {
            CgmConfidenceCalibrationStatus.UNCALIBRATED.serialName -> CgmConfidenceCalibrationStatus.UNCALIBRATED
            CgmConfidenceCalibrationStatus.CALIBRATED.serialName -> CgmConfidenceCalibrationStatus.CALIBRATED
            else -> throw SerializationFormatException(
                "Cannot decode CgmConfidenceCalibrationStatusV1 from invalid value $serialName."
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        `value`: CgmConfidenceCalibrationStatus
    ) {
        encoder.encodeString(value.serialName)
    }
}
