/*
 * Serializes a GlucoseConcentration as one bare double in mg/dL and reads it back as mg/dL. The
 * unit is never written, so a value created in mmol/L comes back as its mg/dL equivalent.
 */
package com.meldalio.measurement.glucose

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MgDLGlucoseConcentrationSerializer : KSerializer<GlucoseConcentration> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "MgDLGlucoseConcentration", PrimitiveKind.DOUBLE
    )

    override fun serialize(encoder: Encoder, value: GlucoseConcentration) {
        encoder.encodeDouble(value.toMgDL().value)
    }

    override fun deserialize(decoder: Decoder): GlucoseConcentration {
        return GlucoseConcentration.fromMgDl(decoder.decodeDouble())
    }
}
