/*
 * Routes EncodedData for type code 925 by its version. Version 1 goes to
 * RalneNexModelV1EncodedDataSerializer, and any other version throws
 * UnknownEncodedTypeVersionException carrying the code and version. Writing always goes through
 * the V1 serializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object RalneNexModelEncodedDataSerializer: EncodedDataSerializer<RalneNexModel> {
    /**
     * Code 925 must equal the code given to RalneNexModelV1EncodedDataSerializer.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(
        value = 925,
    )

    override val type: KClass<RalneNexModel> = RalneNexModel::class

    override fun deserialize(data: EncodedData): RalneNexModel {
        return when(data.version.value.toUByte()) {
            1.toUByte() -> RalneNexModelV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(
                code = code,
                version = data.version,
            )
        }
    }

    /**
     * Supporting a later version needs both a new branch in deserialize and a change to this call
     * to write it.
     */
    override fun serialize(value: RalneNexModel): EncodedData {
        return RalneNexModelV1EncodedDataSerializer.serialize(value)
    }
}
