/*
 * Turns a CgmCalibrationTrustStatus into a string and back, using the serialName of each constant.
 * Writing emits that name. Reading matches the decoded string against each constant's name and
 * throws on any other value, so the encoded text depends only on the serialName values and not on
 * the Kotlin constant names.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.SerializationFormatException

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationTrustStatus.*

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder

import kotlinx.serialization.encoding.Encoder

import semantics.PrimitiveDescriptors

/**
 * Generated encoder/decoder for [CgmCalibrationTrustStatus], written as its serial name.
 */
public object CgmCalibrationTrustStatusV1KSerializer : KSerializer<CgmCalibrationTrustStatus> {
    /**
     * Declared as a string primitive so that formats write the status as plain text and not as a
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptors.create("CgmCalibrationTrustStatusV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CgmCalibrationTrustStatus) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): CgmCalibrationTrustStatus {
        // The match is exact and case-sensitive. "UNTRUSTED" returns UNTRUSTED, while "Untrusted"
        // throws below. UNKNOWN_STATUS is an ordinary value that must appear literally in the
        // data; it is not returned as a fallback for text that does not match.
        return when (val name = decoder.decodeString()) {
            TRUSTED_AUTOMATICALLY.serialName -> TRUSTED_AUTOMATICALLY
            TRUSTED_BY_USER.serialName -> TRUSTED_BY_USER
            UNTRUSTED.serialName -> UNTRUSTED
            UNKNOWN_STATUS.serialName -> UNKNOWN_STATUS
            else -> throw SerializationFormatException("Cannot decode CgmCalibrationTrustStatusV1 from invalid value $name.")
        }
    }
}
