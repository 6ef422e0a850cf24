/*
 * Converts CgmSettingsGlucoseAlarms to and from a two-element structure: a required primary alarm
 * profile at index 0 and a nullable secondary one at index 1. Both profiles go through
 * CgmSettingsAlarmProfileV1KSerializer, and reading and writing walk the indices in the same
 * order.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object CgmSettingsGlucoseAlarmsV1KSerializer : KSerializer<CgmSettingsGlucoseAlarms> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSettingsGlucoseAlarmsV1") {
        element("primaryAlarmProfile", CgmSettingsAlarmProfileV1KSerializer.descriptor, isOptional = false)
        // Only this element is marked optional, matching the nullable secondaryAlarmProfile
        // property.
        element("secondaryAlarmProfile", CgmSettingsAlarmProfileV1KSerializer.descriptor, isOptional = true)
    }

    // Elements are read one after another in declaration order; the secondary profile may be null.
    override fun deserialize(decoder: Decoder): CgmSettingsGlucoseAlarms = decoder.decodeStructure(descriptor) {
        val primaryAlarmProfile = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), CgmSettingsAlarmProfileV1KSerializer)
        // Because this uses the nullable variant, an encoded null becomes a null
        // secondaryAlarmProfile. Index 1 is still requested in sequence, not skipped.
        val secondaryAlarmProfile = decodeNullableSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), CgmSettingsAlarmProfileV1KSerializer)

        val result = CgmSettingsGlucoseAlarms(
            primaryAlarmProfile = primaryAlarmProfile,
            secondaryAlarmProfile = secondaryAlarmProfile
        )

        requireEnd(descriptor)
        return@decodeStructure result
    }

    override fun serialize(encoder: Encoder, value: CgmSettingsGlucoseAlarms) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, CgmSettingsAlarmProfileV1KSerializer, value.primaryAlarmProfile)
            // The secondary profile is handed to the encoder even when it is null, which keeps
            // index 1 in the sequence that deserialize expects.
            encodeNullableSerializableElement(descriptor, 1, CgmSettingsAlarmProfileV1KSerializer, value.secondaryAlarmProfile)
        }
    }
}
