/*
 * Encodes CgmSettingsSensorConnectionLoss with kotlinx.serialization as a bare Boolean. serialize
 * writes isEnabled as one primitive, and deserialize wraps the decoded Boolean back into the value
 * class, so the V1 form has no field names.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CgmSettingsSensorConnectionLossV1KSerializer : KSerializer<CgmSettingsSensorConnectionLoss> {


    /**
     * Reusing the Boolean descriptor makes formats treat this type as a plain primitive, not as a
     * class.
     */
    override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CgmSettingsSensorConnectionLoss) {
        encoder.encodeBoolean(value.isEnabled)
    }

    override fun deserialize(decoder: Decoder): CgmSettingsSensorConnectionLoss {
        return CgmSettingsSensorConnectionLoss(decoder.decodeBoolean())
    }

}
