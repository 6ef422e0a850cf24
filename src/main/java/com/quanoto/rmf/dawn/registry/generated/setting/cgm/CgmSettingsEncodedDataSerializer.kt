/*
 * Top-level serializer for CgmSettings under type code 685. Writing always goes through the
 * version-1 serializer. Reading picks a serializer by the stored version and throws
 * UnknownEncodedTypeVersionException, carrying the raw version, for any version other than 1.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object CgmSettingsEncodedDataSerializer : EncodedDataSerializer<CgmSettings> {
    override val code: UShort = 685u

    override val type: KClass<CgmSettings> = CgmSettings::class

    override val sealedTypes: List<KClass<out CgmSettings>>
        get() = emptyList()

    override fun serialize(value: CgmSettings): EncodedData {
        return CgmSettingsV1EncodedDataSerializer.serialize(value)
    }

    override fun deserialize(data: EncodedData): CgmSettings {
        // Only the low eight bits are compared, so a stored -1 becomes 255 and is rejected.
        val version = data.version.toInt() and 0xFF
        return when (version) {
            1 -> CgmSettingsV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }
}
