package com.quanoto.rmf.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

/**
 * EncodedDataSerializer for [RalneNexModel] entities.
 */
object RalneNexModelEncodedDataSerializer : EncodedDataSerializer<RalneNexModel> {

    /** The code for the EncodedDataSerializer. */
    override val code: UShort = 925u

    /**The [RalneNexModel] type. */
    override val type = RalneNexModel::class

    /**
     * The list of sealed types for version 1 of the [RalneNexModel] supporting polymorphism (empty).
     */
    override val sealedTypes: List<KClass<*>> = emptyList()

    /**
     * Deserialize an [EncodedData] type.
     *
     * @param data The encoded data to deserialize.
     *
     * @throws UnknownEncodedTypeVersionException if the version is unsupported for this entity.
     */
    @Throws(UnknownEncodedTypeVersionException::class)
    override fun deserialize(data: EncodedData): RalneNexModel {
        // Dispatches on the version carried in data; only version 1 decodes, anything else throws
        // UnknownEncodedTypeVersionException carrying code 925, which matches the code in
        // RalneNexModelV1EncodedDataSerializer.
        return when (data.version.toInt()) {
            1 -> RalneNexModelV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    /**
     * Serialize a [RalneNexModel] into [EncodedData].
     *
     * @param value The entity to serialize.
     */
    override fun serialize(value: RalneNexModel): EncodedData {
        // Always delegates to the version 1 serializer, whatever versions deserialize accepts.
        return RalneNexModelV1EncodedDataSerializer.serialize(value)
    }
}
