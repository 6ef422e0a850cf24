/*
 * Picks the serializer for CgmSettingsGlucoseAlarms by encoding version: reading dispatches on
 * data.version, while writing always produces version 1.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object CgmSettingsGlucoseAlarmsEncodedDataSerializer : EncodedDataSerializer<CgmSettingsGlucoseAlarms> {

    override val type: KClass<*> = CgmSettingsGlucoseAlarms::class
    /**
     * Type code 681 must match the EncodedTypeCode given to
     * CgmSettingsGlucoseAlarmsV1EncodedDataSerializer.
     */
    override val code: Short = 681
    override val sealedTypes: List<KClass<*>> get() = listOf()

    // Only version 1 of the encoding is known.
    override fun deserialize(data: EncodedData): CgmSettingsGlucoseAlarms {
        // For example, version 1 goes to the V1 serializer, while version 2 throws
        // UnknownEncodedTypeVersionException carrying code 681 and that version.
        return when (data.version.toInt()) {
            1 -> CgmSettingsGlucoseAlarmsV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: CgmSettingsGlucoseAlarms): EncodedData {
        return CgmSettingsGlucoseAlarmsV1EncodedDataSerializer.serialize(value)
    }
}
