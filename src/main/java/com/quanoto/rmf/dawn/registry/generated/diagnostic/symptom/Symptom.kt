/*
 * Lists the symptom values as a DataPoint enum; each constant carries a serialName, equal to its
 * own name, which the V1 serializer writes and matches when decoding.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import datamodel.DataPoint

public enum class Symptom(internal val serialName: String) : DataPoint {
    ABDOMINAL_CRAMPS("ABDOMINAL_CRAMPS"),
    BLURRY_VISION("BLURRY_VISION"),
    CONSTIPATION("CONSTIPATION"),
    DIARRHEA("DIARRHEA"),
    DIZZINESS("DIZZINESS"),
    FATIGUE("FATIGUE"),
    FEVER("FEVER"),
    HEADACHE("HEADACHE"),
    MOOD_CHANGES("MOOD_CHANGES"),
    NAUSEA("NAUSEA"),
    OTHER("OTHER"),
    THIRST("THIRST"),
    VOMITING("VOMITING");

    public companion object
}
