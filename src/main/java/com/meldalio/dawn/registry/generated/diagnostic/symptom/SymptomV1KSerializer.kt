/*
 * Converts Symptom values to and from their serialName strings for version 1 of the encoded
 * format, and fails on any string that matches no entry.
 */
package com.meldalio.dawn.registry.generated.diagnostic.symptom

import com.quanoto.rmf.dawn.SerializationFormatException

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SymptomV1KSerializer : KSerializer<Symptom> {
    /**
     * Declared as a primitive string kind, so each value encodes as a plain string rather than as
     * an object.
     */
    override val descriptor = PrimitiveSerialDescriptor("SymptomV1", PrimitiveKind.STRING)

    /**
     * Matching is exact and case-sensitive: "FEVER" yields FEVER, while "fever" or an empty string
     * throws SerializationFormatException. A new Symptom entry needs its own branch here, or it
     * can be written but not read back.
     */
    override fun deserialize(decoder: Decoder) =
        when (val raw = decoder.decodeString()) {
            Symptom.ABDOMINAL_CRAMPS.serialName -> Symptom.ABDOMINAL_CRAMPS
            Symptom.BLURRY_VISION.serialName -> Symptom.BLURRY_VISION
            Symptom.CONSTIPATION.serialName -> Symptom.CONSTIPATION
            Symptom.DIARRHEA.serialName -> Symptom.DIARRHEA
            Symptom.DIZZINESS.serialName -> Symptom.DIZZINESS
            Symptom.FATIGUE.serialName -> Symptom.FATIGUE
            Symptom.FEVER.serialName -> Symptom.FEVER
            Symptom.HEADACHE.serialName -> Symptom.HEADACHE
            Symptom.MOOD_CHANGES.serialName -> Symptom.MOOD_CHANGES
            Symptom.NAUSEA.serialName -> Symptom.NAUSEA
            Symptom.OTHER.serialName -> Symptom.OTHER
            Symptom.THIRST.serialName -> Symptom.THIRST
            Symptom.VOMITING.serialName -> Symptom.VOMITING
            else -> throw SerializationFormatException("Cannot decode SymptomV1 from invalid value $raw.")
        }

    override fun serialize(encoder: Encoder, value: Symptom) =
        encoder.encodeString(value.serialName)
}
