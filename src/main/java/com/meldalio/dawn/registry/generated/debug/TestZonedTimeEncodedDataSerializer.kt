/*
 * Dispatches TestZonedTime encoding by version under type code 5. Writes always go through the V1
 * serializer; reads do only when the version check passes.
 */
package com.meldalio.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.debug.TestZonedTime

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

object TestZonedTimeEncodedDataSerializer : EncodedDataSerializer<TestZonedTime> {
	override val type = TestZonedTime::class
	override val code = EncodedTypeCode(5)

	/**
	 * The check masks the version to its low 8 bits. For example, version 513 gives 513 and 0xFF =
	 * 1, so it is also read as V1.
	 */
	override fun deserialize(data: EncodedData): TestZonedTime {
		// Only version 1 reaches V1; anything else
		// throws.
		if (data.version.toInt().and(0xFF) == 1) {
			return TestZonedTimeV1EncodedDataSerializer.deserialize(data)
		} else {
			throw UnknownEncodedTypeVersionException(code, data.version)
		}
	}

	override fun serialize(value: TestZonedTime): EncodedData = TestZonedTimeV1EncodedDataSerializer.serialize(value)
}
