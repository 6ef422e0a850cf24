/*
 * Encodes a TestZonedTime as nothing more than its zonedTime value, so the serialized form is
 * exactly what ZonedDateTimeSerializer produces, with no wrapping object or field name.
 */
package com.meldalio.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.registry.generated.debug.TestZonedTime

import com.quanoto.rmf.dawn.serialization.ZonedDateTimeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TestZonedTimeV1KSerializer : KSerializer<TestZonedTime> {


    /**
     * Reusing the delegate's descriptor keeps the declared shape matching what serialize actually
     * writes.
     */
    override val descriptor: SerialDescriptor = ZonedDateTimeSerializer.descriptor

    override fun serialize(encoder: Encoder, value: TestZonedTime) {
        encoder.encodeSerializableValue(ZonedDateTimeSerializer, value.zonedTime)
    }

    override fun deserialize(decoder: Decoder): TestZonedTime {
        // Reading mirrors writing: decode one zoned date-time and wrap it.
        return TestZonedTime(decoder.decodeSerializableValue(ZonedDateTimeSerializer))
    }
}
