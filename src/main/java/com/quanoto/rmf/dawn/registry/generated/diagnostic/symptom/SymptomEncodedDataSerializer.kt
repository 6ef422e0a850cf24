/*
 * Dispatches Symptom encoding by version. Every value is serialized through
 * SymptomV1EncodedDataSerializer, and stored data is decoded by it only when its version is 1.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import kotlin.reflect.KClass

/**
 * Encoded data serializer implementation for [Symptom]
 *
 * A reference table:
 *
 * | Version | Serialized shape |
 * |---------|------------------|
 * | 1       | [Symptom] |
 */
public object SymptomEncodedDataSerializer : serialization.EncodedDataSerializer<Symptom> {

    override val type: KClass<Symptom> = Symptom::class

    /**
     * Code 872 must equal the code passed to SymptomV1EncodedDataSerializer.
     */
    override val code: serialization.TypeCode = serialization.TypeCode(872)

    override val sealedTypes: List<KClass<out Symptom>> = emptyList()

    /**
     * Any other version throws UnknownEncodedTypeVersionException with this code and the version
     * read, so a new version needs its own branch here.
     */
    override fun deserialize(data: app.serialization.EncodedData): Symptom =
        data.version.toUByte().let { version ->
            when (version.toInt()) {
                // latest
                1 -> SymptomV1EncodedDataSerializer.deserialize(data)
                else ->
                    throw com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException(code, version)
            }
        }

    override fun serialize(value: Symptom): app.serialization.EncodedData =
        value.let { SymptomV1EncodedDataSerializer.serialize(it) }
}
