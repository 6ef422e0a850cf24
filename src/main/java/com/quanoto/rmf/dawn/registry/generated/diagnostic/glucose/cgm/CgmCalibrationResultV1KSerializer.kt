/*
 * Turns a CgmCalibrationResult into a string and back, using the serialName of each constant.
 * Writing emits that name. Reading compares the decoded string with each constant's name and fails
 * on any other text, so renaming a constant in Kotlin leaves the encoded form unchanged as long as
 * its serialName stays the same.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.SerializationFormatException

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationResult.*

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder

import kotlinx.serialization.encoding.Encoder

import semantics.PrimitiveDescriptors

/**
 * Generated encoder/decoder for [CgmCalibrationResult], written as its serial name.
 */
public object CgmCalibrationResultV1KSerializer : KSerializer<CgmCalibrationResult> {
    /**
     * Declared as a string primitive so that formats treat the value as plain text and not as a
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptors.create("CgmCalibrationResultV1", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CgmCalibrationResult) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): CgmCalibrationResult {
        // The comparison is exact and case-sensitive. "CALIBRATION_ERROR" gives CALIBRATION_ERROR,
        // while "calibration_error" or an empty string falls through to the exception below. A
        // constant added to the enum also needs its own branch here, or it can be written but not
        // read back.
        return when (val name = decoder.decodeString()) {
            CALIBRATION_SUCCESS.serialName -> CALIBRATION_SUCCESS
            CALIBRATION_ERROR.serialName -> CALIBRATION_ERROR
            CALIBRATION_REJECTED.serialName -> CALIBRATION_REJECTED
            CALIBRATION_OUT_OF_RANGE.serialName -> CALIBRATION_OUT_OF_RANGE
            else -> throw SerializationFormatException("Cannot decode CgmCalibrationResultV1 from invalid value $name.")
        }
    }
}
