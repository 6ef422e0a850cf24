/*
 * Chooses the versioned serializer for CgmSettingsGlucoseAlarms encoded data: decoding branches on
 * the stored version, while encoding always goes through the V1 serializer.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import kotlin.reflect.KClass

public object CgmSettingsGlucoseAlarmsEncodedDataSerializer: EncodedDataSerializer<CgmSettingsGlucoseAlarms> {
    override val type: KClass<CgmSettingsGlucoseAlarms> = CgmSettingsGlucoseAlarms::class
    override val code: EncodedTypeCode = EncodedTypeCode(681)

    override fun deserialize(data: EncodedData): CgmSettingsGlucoseAlarms {
        // Only version 0x01 is handled; any other version throws
        // UnknownEncodedTypeVersionException carrying this type's code and the version that was
        // read.
        return when (data.version.toInt()) {
            0x01 -> CgmSettingsGlucoseAlarmsV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: CgmSettingsGlucoseAlarms): EncodedData {
        return CgmSettingsGlucoseAlarmsV1EncodedDataSerializer.serialize(value)
    }
}
