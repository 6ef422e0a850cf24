/*
 * Encodes CgmSettingsVeryLowAlarm as a bare boolean rather than a structure, so its wire form is
 * just the isEnabled value, with no field names.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CgmSettingsVeryLowAlarmV1KSerializer : KSerializer<CgmSettingsVeryLowAlarm> {
    /**
     * Reusing the Boolean descriptor makes formats treat this as a primitive, not a class with
     * elements.
     */
    override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

    override fun deserialize(decoder: Decoder): CgmSettingsVeryLowAlarm {
        return CgmSettingsVeryLowAlarm(
            isEnabled = decoder.decodeBoolean(),
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: CgmSettingsVeryLowAlarm,
    ) {
        // The wrapper is dropped on write. For example, an enabled alarm is written as true.
        encoder.encodeBoolean(value.isEnabled)
    }
}
