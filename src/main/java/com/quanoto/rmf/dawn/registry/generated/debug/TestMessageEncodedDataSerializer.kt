/*
 * Versioned entry point for TestMessage under type code 4. Writing always goes through the version
 * 1 serializer, and reading dispatches on the version stored in the data.
 */
package com.quanoto.rmf.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object TestMessageEncodedDataSerializer : EncodedDataSerializer<TestMessage> {
    override val type: KClass<TestMessage> = TestMessage::class
    override val code: UShort = 4u
    override val sealedTypes = listOf<KClass<*>>()

    override fun serialize(value: TestMessage): EncodedData = TestMessageV1EncodedDataSerializer.serialize(value)
    @Throws(UnknownEncodedTypeVersionException::class)
    override fun deserialize(data: EncodedData): TestMessage {
        // The mask keeps the low eight bits of the version as an int. Only 1 is accepted, and any
        // other version throws with the code and the raw version.
        when (data.version.toInt() and 0xFF) {
            1 -> return TestMessageV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }
}
