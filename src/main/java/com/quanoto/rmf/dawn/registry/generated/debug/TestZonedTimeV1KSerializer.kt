/*
 * Encodes TestZonedTime exactly as ZonedDateTimeSerializer2 encodes the wrapped ZonedDateTime. It
 * borrows that descriptor and hands off both directions, so the encoded form has no extra wrapper
 * level.
 */
package com.quanoto.rmf.dawn.registry.generated.debug

import app.serialization.ZonedDateTimeSerializer2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TestZonedTimeV1KSerializer : KSerializer<TestZonedTime> {
    override val descriptor = ZonedDateTimeSerializer2.descriptor

    override fun deserialize(decoder: Decoder): TestZonedTime = TestZonedTime(decoder.decodeSerializableValue(ZonedDateTimeSerializer2))
    override fun serialize(encoder: Encoder, value: TestZonedTime) = encoder.encodeSerializableValue(ZonedDateTimeSerializer2, value.zonedTime)
}
