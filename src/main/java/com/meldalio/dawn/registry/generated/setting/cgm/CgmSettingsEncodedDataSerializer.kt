/*
 * Maps CgmSettings to encoded data under type code 685. Writing always uses the version-1
 * serializer, and reading picks a serializer from the stored version number.
 */
package com.meldalio.dawn.registry.generated.setting.cgm

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

object CgmSettingsEncodedDataSerializer : EncodedDataSerializer<CgmSettings> {
    override val type = CgmSettings::class
    override val code: EncodedTypeCode = EncodedTypeCode(685)
    override fun serialize(value: CgmSettings): EncodedData = CgmSettingsV1EncodedDataSerializer.serialize(value)

    override fun deserialize(data: EncodedData): CgmSettings =
        when (data.version.value) {
            // Only version 1 is known. Any other version throws, and the exception carries this
            // code and the version that was read.
            1u.toUByte() -> CgmSettingsV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
}
