package com.meldalio.dawn.registry.generated.diagnostic.symptom


import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

// [DO NOT EDIT] This file has been generated. Manual changes to this class are going to be lost!
internal object SymptomDescriptionEncodedDataSerializer : EncodedDataSerializer<SymptomDescription> {
    override val code = EncodedTypeCode(
        value = 493,
    )

    override val type = SymptomDescription::class

    override fun deserialize(data: EncodedData): SymptomDescription {
        val version = data.version.value.toInt()

        return when (version) {
            1 -> SymptomDescriptionV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: SymptomDescription): EncodedData {
        // Serializing always with the latest version
        return SymptomDescriptionV1EncodedDataSerializer.serialize(value)
    }
}
