/*
 * Encodes a BloodGlucose as its bare GlucoseConcentration, with no wrapping field, by reusing the
 * descriptor and methods of GlucoseConcentrationV1KSerializer. Decoding reads a concentration and
 * wraps it, so both types share one wire form.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object BloodGlucoseV1KSerializer : KSerializer<BloodGlucose> {

    override val descriptor = GlucoseConcentrationV1KSerializer.descriptor

    override fun deserialize(decoder: Decoder) = BloodGlucose(decoder.decodeSerializableValue(GlucoseConcentrationV1KSerializer))

    override fun serialize(encoder: Encoder, value: BloodGlucose) {
        encoder.encodeSerializableValue(GlucoseConcentrationV1KSerializer, value.value)
    }
}
