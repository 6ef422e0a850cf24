package com.meldalio.dawn.registry.generated.diagnostic.symptom


import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
internal object SymptomEncodedDataSerializer : EncodedDataSerializer<Symptom> {
    override val code = EncodedTypeCode(
        value = 872,
    )

    override val type = Symptom::class

    override fun deserialize(data: EncodedData): Symptom {
        val version = data.version.value.toInt()

        return when (version) {
            1 -> SymptomV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: Symptom): EncodedData {
        // Serializing always with the latest version
        return SymptomV1EncodedDataSerializer.serialize(value)
    }
}
