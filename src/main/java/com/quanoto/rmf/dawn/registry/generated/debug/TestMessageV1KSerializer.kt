/*
 * Encodes TestMessage as a bare string rather than an object. It reuses the String descriptor and
 * reads or writes message directly, so the wrapper adds no nesting.
 */
package com.quanoto.rmf.dawn.registry.generated.debug

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer

object TestMessageV1KSerializer : KSerializer<TestMessage> {
    override val descriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): TestMessage = TestMessage(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: TestMessage) = encoder.encodeString(value.message)
}
