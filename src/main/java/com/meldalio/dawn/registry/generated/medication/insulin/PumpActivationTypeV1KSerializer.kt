/*
 * Encodes a PumpActivationType as its serialName string. Decoding compares the incoming string
 * with each constant's serialName in declaration order. A string that matches none of the five
 * raises SerializationFormatException naming the value, so a constant added to the enum also needs
 * a branch in deserialize.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.SerializationFormatException

import kotlinx.serialization.KSerializer

import kx.e_2
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlin.jvm.internal.p_2

object PumpActivationTypeV1KSerializer : KSerializer<PumpActivationType> {

    override val descriptor: SerialDescriptor = p_2.d("PumpActivationTypeV1", e_2.h)

    override fun deserialize(decoder: Decoder): PumpActivationType {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive: for example, "manual_bolus" matches no branch and
        // ends in the else.
        return when {
            value == PumpActivationType.MANUAL_BOLUS.serialName -> PumpActivationType.MANUAL_BOLUS
            value == PumpActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS.serialName -> PumpActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS
            value == PumpActivationType.RECOMMENDED_BOLUS.serialName -> PumpActivationType.RECOMMENDED_BOLUS
            value == PumpActivationType.COMMANDED_BOLUS.serialName -> PumpActivationType.COMMANDED_BOLUS
            value == PumpActivationType.BLIND_BOLUS.serialName -> PumpActivationType.BLIND_BOLUS
            else -> throw SerializationFormatException("Cannot decode PumpActivationTypeV1 from invalid value $value.")
        }
    }

    override fun serialize(encoder: Encoder, value: PumpActivationType) {
        encoder.encodeString(value.serialName)
    }
}
