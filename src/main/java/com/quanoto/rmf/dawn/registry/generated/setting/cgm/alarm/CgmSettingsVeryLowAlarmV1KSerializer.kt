/*
 * Serializes CgmSettingsVeryLowAlarm as a bare boolean, not as a structure. The descriptor is the
 * Boolean one, so an enabled alarm is written and read exactly as the primitive true, with no
 * field name or wrapper.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CgmSettingsVeryLowAlarmV1KSerializer : KSerializer<CgmSettingsVeryLowAlarm> {
    public override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

    public override fun deserialize(decoder: Decoder): CgmSettingsVeryLowAlarm =
            CgmSettingsVeryLowAlarm(decoder.decodeBoolean())

    public override fun serialize(encoder: Encoder, `value`: CgmSettingsVeryLowAlarm): Unit =
            encoder.encodeBoolean(value.isEnabled)

}
