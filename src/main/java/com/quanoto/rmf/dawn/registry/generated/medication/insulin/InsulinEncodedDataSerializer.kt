/*
 * Chooses the versioned codec for Insulin by the version carried in EncodedData. Writing always
 * uses the V1 serializer. Reading accepts version 1 and throws UnknownEncodedTypeVersionException
 * for any other version, carrying code 200 and the received version.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import encoding.EncodedTypeSerializer
import kotlin.reflect.KClass

public object InsulinEncodedDataSerializer : EncodedTypeSerializer<
		Insulin
		> {
	override fun serialize(value: Insulin): EncodedData =
		insulinV1EncodedDataSerializer.serialize(value)

	@Throws(UnknownEncodedTypeVersionException::class)
	override fun deserialize(data: EncodedData): Insulin {
		val versionByte = data.version.toByte()
		return when (versionByte.toInt()) {
			1 -> insulinV1EncodedDataSerializer.deserialize(data)
			else -> {
				throw UnknownEncodedTypeVersionException(
					code,
					data.version,
				)
			}
		}
	}

	override val code: UShort = 200u
	override val type: KClass<Insulin> = Insulin::class
	// Lists the three Insulin subtypes this serializer declares it handles.
	override val sealedTypes: List<KClass<out Insulin>> =
		listOf(
			Insulin.Administration::class,
			Insulin.Airshot::class,
			Insulin.Erroneous::class,
		)
}
