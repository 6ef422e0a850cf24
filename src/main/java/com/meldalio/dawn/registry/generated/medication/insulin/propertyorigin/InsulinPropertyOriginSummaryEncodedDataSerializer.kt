/*
 * Picks the serializer for InsulinPropertyOriginSummary by encoded version. Writing always uses
 * the version 1 serializer. Reading chooses a serializer from the version stored in the incoming
 * data.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

object InsulinPropertyOriginSummaryEncodedDataSerializer : EncodedDataSerializer<InsulinPropertyOriginSummary> {

    override val type = InsulinPropertyOriginSummary::class
    /**
     * Same type code as the one given to InsulinPropertyOriginSummaryV1EncodedDataSerializer.
     */
    override val code = EncodedTypeCode(0xe8)

    override fun serialize(value: InsulinPropertyOriginSummary): EncodedData {
        return InsulinPropertyOriginSummaryV1EncodedDataSerializer.serialize(value)
    }

    /**
     * Only version 1 is recognised; any other version value throws
     * UnknownEncodedTypeVersionException carrying this type code and the version that was read.
     */
    override fun deserialize(data: EncodedData): InsulinPropertyOriginSummary = when(data.version.value) {
        1u.toUByte() -> {
            InsulinPropertyOriginSummaryV1EncodedDataSerializer.deserialize(data)
        }
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
}
