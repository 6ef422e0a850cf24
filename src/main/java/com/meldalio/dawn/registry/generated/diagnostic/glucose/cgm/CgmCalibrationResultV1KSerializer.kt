/*
 * Writes a CgmCalibrationResult as its serialName string and reads one back by comparing the
 * decoded string against the serialName of each of the four constants in turn.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CgmCalibrationResultV1KSerializer : KSerializer<CgmCalibrationResult> {
    /**
     * A primitive string descriptor, so formats see a plain string rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CgmCalibrationResultV1", PrimitiveKind.STRING)

    public override fun serialize(encoder: Encoder, value: CgmCalibrationResult) {
        encoder.encodeString(value.serialName)
    }

    public override fun deserialize(decoder: Decoder): CgmCalibrationResult {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive: "calibration_success" or an empty string falls to
        // the else branch. Changing a serialName also changes which input is accepted, so data
        // written with the old string would no longer decode.
        return when (value) {
            CgmCalibrationResult.CALIBRATION_SUCCESS.serialName -> CgmCalibrationResult.CALIBRATION_SUCCESS
            CgmCalibrationResult.CALIBRATION_ERROR.serialName -> CgmCalibrationResult.CALIBRATION_ERROR
            CgmCalibrationResult.CALIBRATION_REJECTED.serialName -> CgmCalibrationResult.CALIBRATION_REJECTED
            CgmCalibrationResult.CALIBRATION_OUT_OF_RANGE.serialName -> CgmCalibrationResult.CALIBRATION_OUT_OF_RANGE
            else -> throw SerializationFormatException(
                "Cannot decode CgmCalibrationResultV1 from invalid value $value."
            )
        }
    }
}
