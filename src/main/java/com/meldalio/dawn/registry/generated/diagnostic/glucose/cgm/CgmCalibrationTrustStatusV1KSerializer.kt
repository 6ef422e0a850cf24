/*
 * Maps CgmCalibrationTrustStatus to and from a plain string. Writing emits the constant's
 * serialName. Reading decodes a string and returns the constant whose serialName equals it
 * exactly.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CgmCalibrationTrustStatusV1KSerializer : KSerializer<CgmCalibrationTrustStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CgmCalibrationTrustStatusV1", PrimitiveKind.STRING)

    public override fun serialize(encoder: Encoder, value: CgmCalibrationTrustStatus) {
        encoder.encodeString(value.serialName)
    }

    public override fun deserialize(decoder: Decoder): CgmCalibrationTrustStatus {
        val value = decoder.decodeString()
        // Any other string, including a differently cased name such as "untrusted", raises
        // SerializationFormatException with the rejected value in its message. Because the branch
        // list is written out by hand, a constant added to the enum without a matching branch here
        // could be written but never read back.
        return when (value) {
            CgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY.serialName -> CgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY
            CgmCalibrationTrustStatus.TRUSTED_BY_USER.serialName -> CgmCalibrationTrustStatus.TRUSTED_BY_USER
            CgmCalibrationTrustStatus.UNTRUSTED.serialName -> CgmCalibrationTrustStatus.UNTRUSTED
            CgmCalibrationTrustStatus.UNKNOWN_STATUS.serialName -> CgmCalibrationTrustStatus.UNKNOWN_STATUS
            else -> throw SerializationFormatException(
                "Cannot decode CgmCalibrationTrustStatusV1 from invalid value $value."
            )
        }
    }
}
