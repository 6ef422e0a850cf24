/*
 * Routes encoded CgmSettingsNightLowForecast data by type version. Reading picks a versioned
 * serializer from the stored version, while writing always produces version 1 through
 * CgmSettingsNightLowForecastV1EncodedDataSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.insight

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object CgmSettingsNightLowForecastEncodedDataSerializer : EncodedDataSerializer<CgmSettingsNightLowForecast> {
    /**
     * Must match the EncodedTypeCode given to the version 1 serializer, which also uses 682.
     */
    public override val code: UShort = 682u

    public override val type: KClass<CgmSettingsNightLowForecast> = CgmSettingsNightLowForecast::class

    public override val sealedTypes: List<KClass<out CgmSettingsNightLowForecast>> = emptyList()

    @Throws(UnknownEncodedTypeVersionException::class)
    public override fun deserialize(`data`: EncodedData): CgmSettingsNightLowForecast {
        // Masking with 0xFF keeps only the low eight bits, giving a value from 0 to 255. For
        // example, an int value of 257 masks to 1.
        val version = data.version.toInt() and 0xFF

        // Only version 1 is accepted. Any other version throws UnknownEncodedTypeVersionException,
        // carrying the type code and the unmasked version.
        return when (version) {
            1 -> CgmSettingsNightLowForecastV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        } as CgmSettingsNightLowForecast
    }

    public override fun serialize(`value`: CgmSettingsNightLowForecast): EncodedData =
            CgmSettingsNightLowForecastV1EncodedDataSerializer.serialize(value)
}
