/*
 * Converts a Symptom to and from its serialName. Serialize hands the constant's serialName to the
 * encoder, and deserialize compares the decoded value against each constant's serialName.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import com.meldalio.dawn.registry.generated.diagnostic.symptom.SymptomV1
import kotlinx.serialization.KSerializer

/**
 * Implements [KSerializer] for [Symptom]
 */
public object SymptomV1KSerializer : KSerializer<Symptom> {

    /**
     * The descriptor is built under the name SymptomV1.
     */
    override val descriptor: yy.h_2 =
        tx.f_2.b("SymptomV1", yy.e_2.h)

    /**
     * Matching uses exact equality, so "FEVER" yields Symptom.FEVER, while "fever" or any unlisted
     * value throws SerializationFormatException. A new Symptom constant needs its own branch here,
     * or values that serialize writes for it cannot be read back.
     */
    override fun deserialize(decoder: zy.c_2): Symptom =
        when (val value = decoder.x()) {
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
            else ->
                throw com.quanoto.rmf.dawn.SerializationFormatException(
                        "Cannot decode SymptomV1 from invalid value $value.",
                        0,
                )
        }

    override fun serialize(encoder: zy.d_2, value: Symptom) {
        encoder.r(value.serialName)
    }
}
