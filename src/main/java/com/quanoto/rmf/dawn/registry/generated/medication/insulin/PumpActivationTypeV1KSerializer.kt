/*
 * Maps PumpActivationType to and from a plain string for version 1. Serialize writes the
 * constant's serialName, and deserialize compares the decoded string with each constant's
 * serialName in turn, throwing SerializationFormatException when none matches. Adding an enum
 * constant therefore needs a new branch in deserialize.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.PumpActivationType

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] for [PumpActivationType] version 1.
 */
public object PumpActivationTypeV1KSerializer : KSerializer<PumpActivationType> {

    /**
     * A primitive STRING descriptor, so the value appears as a bare string rather than as an
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PumpActivationTypeV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PumpActivationType) =
        encoder.encodeString(value.serialName)

    override fun deserialize(decoder: Decoder): PumpActivationType {
        val decodedValue = decoder.decodeString()
        // Comparison is exact and case-sensitive: "BLIND_BOLUS" yields BLIND_BOLUS, while
        // "blind_bolus" or an empty string falls through to the else branch and throws, with the
        // rejected text in the message.
        return when {

            decodedValue == PumpActivationType.MANUAL_BOLUS.serialName ->
                PumpActivationType.MANUAL_BOLUS

            decodedValue == PumpActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS.serialName ->
                PumpActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS

            decodedValue == PumpActivationType.RECOMMENDED_BOLUS.serialName ->
                PumpActivationType.RECOMMENDED_BOLUS

            decodedValue == PumpActivationType.COMMANDED_BOLUS.serialName ->
                PumpActivationType.COMMANDED_BOLUS

            decodedValue == PumpActivationType.BLIND_BOLUS.serialName ->
                PumpActivationType.BLIND_BOLUS

            else -> throw SerializationFormatException(
                "Cannot decode PumpActivationTypeV1 from invalid value $decodedValue.",
            )
        }
    }
}
