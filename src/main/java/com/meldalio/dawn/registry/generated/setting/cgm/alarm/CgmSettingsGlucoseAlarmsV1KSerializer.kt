/*
 * Converts CgmSettingsGlucoseAlarms to and from kotlinx.serialization structures under the serial
 * name CgmSettingsGlucoseAlarmsV1. Both profiles are handed to
 * CgmSettingsAlarmProfileV1KSerializer, and its descriptor is reused for both elements. The
 * indices 0 and 1 in deserialize and serialize must follow the order declared in init.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object CgmSettingsGlucoseAlarmsV1KSerializer : KSerializer<CgmSettingsGlucoseAlarms> {

    override val descriptor: SerialDescriptor

    init {
        val typeParams = arrayOf<SerialDescriptor>()
        descriptor = buildClassSerialDescriptor(
            "CgmSettingsGlucoseAlarmsV1", *typeParams
        ) {
            element(
                elementName = "primaryAlarmProfile",
                descriptor = CgmSettingsAlarmProfileV1KSerializer.descriptor,
                isOptional = false
            )
            // The secondary profile is the only optional element, matching its nullable property.
            element(
                elementName = "secondaryAlarmProfile",
                descriptor = CgmSettingsAlarmProfileV1KSerializer.descriptor,
                isOptional = true
            )
        }
    }

    override fun deserialize(decoder: Decoder): CgmSettingsGlucoseAlarms {
        return decoder.decodeStructure(this.descriptor) {
            val result = CgmSettingsGlucoseAlarms(
                primaryAlarmProfile = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), CgmSettingsAlarmProfileV1KSerializer),
                secondaryAlarmProfile = decodeNullableSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), CgmSettingsAlarmProfileV1KSerializer),
            )
            // Checked after both profiles are read, just before the result is returned.
            requireEnd(descriptor)
            result
        }
    }

    override fun serialize(encoder: Encoder, value: CgmSettingsGlucoseAlarms) {
        encoder.encodeStructure(this.descriptor) {
            encodeSerializableElement(descriptor, 0, CgmSettingsAlarmProfileV1KSerializer, value.primaryAlarmProfile)
            // Null is accepted here, and this nullable encode pairs with the nullable decode above
            // so that a value without a secondary profile round-trips.
            encodeNullableSerializableElement(descriptor, 1, CgmSettingsAlarmProfileV1KSerializer, value.secondaryAlarmProfile)
        }
    }

}
