/*
 * Writes a TestMessage as its bare message string and reads a string back into a new TestMessage,
 * with no surrounding structure or field name.
 */
package com.meldalio.dawn.registry.generated.debug

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mx.w1_2

object TestMessageV1KSerializer : KSerializer<TestMessage> {
	override val descriptor: SerialDescriptor = w1_2.b

	override fun serialize(encoder: Encoder, value: TestMessage) {
		encoder.encodeString(value.message)
	}

	override fun deserialize(decoder: Decoder): TestMessage {
		return TestMessage(decoder.decodeString())
	}
}
