/*
 * Routes the low glucose predict setting, type code 429, to its versioned serializers. Writing
 * always uses V1. Reading checks the stored version and hands the data to V1 when it matches.
 * Otherwise it throws with this code and the version.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object CgmSettingsLowGlucosePredictEncodedDataSerializer :
    EncodedDataSerializer<CgmSettingsLowGlucosePredict> {
    override val code: UShort = 429u

    override val type: KClass<CgmSettingsLowGlucosePredict> = CgmSettingsLowGlucosePredict::class

    override val sealedTypes: List<KClass<out CgmSettingsLowGlucosePredict>> = emptyList()

    override fun serialize(value: CgmSettingsLowGlucosePredict): EncodedData =
        CgmSettingsLowGlucosePredictV1EncodedDataSerializer.serialize(value)

    override fun deserialize(data: EncodedData): CgmSettingsLowGlucosePredict {
        val version = data.version
        // Masking keeps only the low eight bits, so a stored version of 257 also decodes as V1.
        return when (version.toInt() and 0xFF) {
            1 -> CgmSettingsLowGlucosePredictV1EncodedDataSerializer.deserialize(data)

            else -> throw UnknownEncodedTypeVersionException(code, version)
        }
    }
}
