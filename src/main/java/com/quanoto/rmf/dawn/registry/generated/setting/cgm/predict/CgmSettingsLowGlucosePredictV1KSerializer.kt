/*
 * Encodes the predict setting in version 1 as a bare Boolean rather than an object, reading and
 * writing only its isEnabled flag.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CgmSettingsLowGlucosePredictV1KSerializer :
    KSerializer<CgmSettingsLowGlucosePredict> {
    /**
     * Borrowing the Boolean descriptor makes the V1 format a plain primitive with no field name or
     * wrapper.
     */
    override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CgmSettingsLowGlucosePredict): Unit =
        encoder.encodeBoolean(value.isEnabled)

    override fun deserialize(decoder: Decoder): CgmSettingsLowGlucosePredict =
        CgmSettingsLowGlucosePredict(decoder.decodeBoolean())
}
