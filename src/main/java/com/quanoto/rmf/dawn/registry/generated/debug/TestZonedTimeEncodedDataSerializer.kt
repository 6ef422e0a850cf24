/*
 * Versioned entry point for TestZonedTime under type code 5. Writing always goes through the
 * version 1 serializer, and reading dispatches on the version stored in the data.
 */
package com.quanoto.rmf.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object TestZonedTimeEncodedDataSerializer : EncodedDataSerializer<TestZonedTime> {
    override val type: KClass<TestZonedTime> = TestZonedTime::class
    override val code: UShort = 5u
    override val sealedTypes = listOf<KClass<*>>()

    override fun serialize(value: TestZonedTime): EncodedData = TestZonedTimeV1EncodedDataSerializer.serialize(value)
    @Throws(UnknownEncodedTypeVersionException::class)
    override fun deserialize(data: EncodedData): TestZonedTime {
        // The mask keeps the low eight bits of the version as an int. Only 1 is accepted, and any
        // other version throws UnknownEncodedTypeVersionException with the code and the raw
        // version.
        when (data.version.toInt() and 0xFF) {
            1 -> return TestZonedTimeV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }
}
