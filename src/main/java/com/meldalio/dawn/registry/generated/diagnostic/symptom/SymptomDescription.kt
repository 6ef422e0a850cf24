package com.meldalio.dawn.registry.generated.diagnostic.symptom

import com.quanoto.rmf.dawn.datapoint.DataPointValue

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
@JvmInline
value class SymptomDescription internal constructor(
    val content: String,
) : DataPointValue {
    companion object
}
