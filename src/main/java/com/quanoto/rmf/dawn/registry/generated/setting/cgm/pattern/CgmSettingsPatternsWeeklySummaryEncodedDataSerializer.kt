/*
 * Routes the weekly summary type, registered under code 926, to its versioned serializers. Writing
 * always goes through the V1 serializer, so new data is stored as version 1. Reading checks the
 * version stored in the encoded data and hands the data to the matching serializer. If no
 * serializer matches, it throws with this type's code and the version.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.toInt
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object CgmSettingsPatternsWeeklySummaryEncodedDataSerializer :
    EncodedDataSerializer<CgmSettingsPatternsWeeklySummary> {
    override val code: EncodedTypeCode = EncodedTypeCode(926)

    override val type: KClass<CgmSettingsPatternsWeeklySummary> = CgmSettingsPatternsWeeklySummary::class

    override val sealedTypes: List<KClass<*>> = emptyList()

    override fun serialize(value: CgmSettingsPatternsWeeklySummary): EncodedData =
        CgmSettingsPatternsWeeklySummaryV1EncodedDataSerializer.serialize(value)

    override fun deserialize(data: EncodedData): CgmSettingsPatternsWeeklySummary {
        val version = data.version
        // Only the low eight bits of the version pick the branch, so versions 1 and 257 both reach
        // V1. Any other value throws with the unmasked version.
        return when (version.toInt() and 0xFF) {
            1 -> CgmSettingsPatternsWeeklySummaryV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, version)
        }
    }
}
