/*
 * Routes SymptomDescription encoding through a version switch. Serialize always delegates to the
 * V1 serializer, and deserialize passes data to that same V1 serializer only when its stored
 * version is 1.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.symptom

import kotlin.reflect.KClass

/**
 * Encoded data serializer implementation for [SymptomDescription]
 *
 * A reference table:
 *
 * | Version | Serialized shape |
 * |---------|------------------|
 * | 1       | [String] |
 */
public object SymptomDescriptionEncodedDataSerializer :
    serialization.EncodedDataSerializer<SymptomDescription> {

    override val type: KClass<SymptomDescription> = SymptomDescription::class

    /**
     * Type code 493 must stay equal to the code given to
     * SymptomDescriptionV1EncodedDataSerializer, since both describe the same stored type.
     */
    override val code: serialization.TypeCode = serialization.TypeCode(493)

    override val sealedTypes: List<KClass<out SymptomDescription>> = emptyList()

    /**
     * Any version other than 1 throws UnknownEncodedTypeVersionException carrying this code and
     * the version, so a new version needs its own branch here.
     */
    override fun deserialize(data: app.serialization.EncodedData): SymptomDescription =
        data.version.toUByte().let { version ->
            when (version.toInt()) {
                // latest
                1 -> SymptomDescriptionV1EncodedDataSerializer.deserialize(data)
                else ->
                    throw com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException(code, version)
            }
        }

    override fun serialize(value: SymptomDescription): app.serialization.EncodedData =
        value.let {
            SymptomDescriptionV1EncodedDataSerializer.serialize(it)
        }
}
