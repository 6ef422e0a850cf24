/*
 * Reads and writes CgmConfidenceDeviceBatteryStatus as one plain string. serialize emits the
 * constant's serialName, and deserialize maps a decoded string back by comparing it with each
 * constant's serialName, so both directions rely on that one field.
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
internal object CgmConfidenceDeviceBatteryStatusV1KSerializer :
    KSerializer<CgmConfidenceDeviceBatteryStatus> {
    /**
     * Declaring a STRING primitive lets any format encode the status as a bare string rather than
     * as a structured object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "CgmConfidenceDeviceBatteryStatusV1",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): CgmConfidenceDeviceBatteryStatus {
        val serialName = decoder.decodeString()
        // Only "OK" and "LOW" decode; "low" or any other string throws
        // SerializationFormatException naming the rejected value.
        return when (serialName) {
            CgmConfidenceDeviceBatteryStatus.OK.serialName -> CgmConfidenceDeviceBatteryStatus.OK
            CgmConfidenceDeviceBatteryStatus.LOW.serialName -> CgmConfidenceDeviceBatteryStatus.LOW
            else -> throw SerializationFormatException(
                "Cannot decode CgmConfidenceDeviceBatteryStatusV1 from invalid value $serialName."
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        `value`: CgmConfidenceDeviceBatteryStatus
    ) {
        encoder.encodeString(value.serialName)
    }
}
