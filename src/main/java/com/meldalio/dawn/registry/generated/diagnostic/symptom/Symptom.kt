package com.meldalio.dawn.registry.generated.diagnostic.symptom

import com.quanoto.rmf.dawn.datapoint.DataPointValue

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
enum class Symptom(
    internal val serialName: String,
) : DataPointValue {
    ABDOMINAL_CRAMPS( "ABDOMINAL_CRAMPS" ),
    BLURRY_VISION( "BLURRY_VISION" ),
    CONSTIPATION( "CONSTIPATION" ),
    DIARRHEA( "DIARRHEA" ),
    DIZZINESS( "DIZZINESS" ),
    FATIGUE( "FATIGUE" ),
    FEVER( "FEVER" ),
    HEADACHE( "HEADACHE" ),
    MOOD_CHANGES( "MOOD_CHANGES" ),
    NAUSEA( "NAUSEA" ),
    OTHER( "OTHER" ),
    THIRST( "THIRST" ),
    VOMITING( "VOMITING" ),
    ;

    companion object
}
