/*
 * Encodes CgmSettingsLowGlucosePredict as its bare Boolean with no surrounding structure, so an
 * enabled setting is written as just true.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.predict

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * KSerializer for version '1' of the encoded data type [CgmSettingsLowGlucosePredict].
 */
public object CgmSettingsLowGlucosePredictV1KSerializer : KSerializer<CgmSettingsLowGlucosePredict>
        {
    /**
     * Reuses the Boolean descriptor, which fits because serialize and deserialize handle a single
     * primitive rather than a class.
     */
    public override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

    public override fun deserialize(decoder: Decoder): CgmSettingsLowGlucosePredict =
        CgmSettingsLowGlucosePredict(decoder.decodeBoolean())

    public override fun serialize(encoder: Encoder, `value`: CgmSettingsLowGlucosePredict): Unit =
        encoder.encodeBoolean(value.isEnabled)
}
