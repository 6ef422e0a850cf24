/*
 * Maps CgmConfidenceSpecificExtra to encoded type code 101. It always writes with the version 1
 * serializer and reads according to the version stored in the data.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

object CgmConfidenceSpecificExtraEncodedDataSerializer : EncodedDataSerializer<CgmConfidenceSpecificExtra> {

    override val type = CgmConfidenceSpecificExtra::class

    override val code = EncodedTypeCode(101)

    override fun serialize(value: CgmConfidenceSpecificExtra): EncodedData {
        return cgmConfidenceSpecificExtraV1EncodedDataSerializer.serialize(value)
    }

    override fun deserialize(data: EncodedData): CgmConfidenceSpecificExtra {
        // Only version 1 decodes. Any other stored version, such as 3, throws
        // UnknownEncodedTypeVersionException with code 101 and that version instead of trying the
        // version 1 layout.
        return when (data.version.value.toInt()) {
            1 -> cgmConfidenceSpecificExtraV1EncodedDataSerializer.deserialize(data)
            else ->
                throw UnknownEncodedTypeVersionException(
                    code = code,
                    version = data.version,
                )
        }
    }
}
