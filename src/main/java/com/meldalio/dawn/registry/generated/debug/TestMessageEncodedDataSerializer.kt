/*
 * Dispatches TestMessage encoding by version under type code 4. Every write and each version-1
 * read goes to the V1 serializer.
 */
package com.meldalio.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

object TestMessageEncodedDataSerializer : EncodedDataSerializer<TestMessage> {
	override val type = TestMessage::class
	override val code = EncodedTypeCode(4)

	override fun deserialize(data: EncodedData): TestMessage {
		// Only the low 8 bits of the version are compared. For example, version 257 gives 257 and
		// 0xFF = 1, so it is read as V1.
		if (data.version.toInt().and(0xFF) == 1) {
			return TestMessageV1EncodedDataSerializer.deserialize(data)
		} else {
			throw UnknownEncodedTypeVersionException(code, data.version)
		}
	}

	override fun serialize(value: TestMessage): EncodedData = TestMessageV1EncodedDataSerializer.serialize(value)
}
