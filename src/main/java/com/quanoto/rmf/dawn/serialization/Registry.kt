package com.quanoto.rmf.dawn.serialization



import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.datapoint.MetaValue
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.datapoint.UnknownMeta

import kotlin.reflect.KClass

/**
 * Describes a registry that allows serialization and parsing of [DataPointValue]s and [MetaValue]s.
 * The registry should be used to add your own [DataPointValue]s and [com.quanoto.rmf.dawn.datapoint.Meta] values (see [MetaValue]) by implementing the corresponding [EncodedDataSerializer]s.
 *
 * The registry also allows the **decoding** of an arbitrary [DataPointValue] or [MetaValue] if all of their corresponding [EncodedDataSerializer]s are supplied beforehand.
 *
 * @property version the version of this [Registry].
 *
 * @constructor creates a new Registry.
 *
 * @param dataPointValueSerializers defines the data-related [EncodedDataSerializer]s to serialize and parse [DataPointValue] instances.
 * @param metaValueSerializers defines the meta-related [EncodedDataSerializer]s to serialize and parse [MetaValue] instances.
 *
 * @throws IllegalArgumentException if the [EncodedTypeCode]s of all given serializers are not unique.
 */
class Registry @InternalDawnApi constructor(
	val version: String,
	dataPointValueSerializers: List<EncodedDataSerializer<out DataPointValue>>,
	metaValueSerializers: List<EncodedDataSerializer<out MetaValue>>,
) {
	// Each serializer is reachable by its main type and by all of its sealed types
	private val dataTypeToSerializerMap: Map<KClass<*>, EncodedDataSerializer<out DataPointValue>> =
		buildMap {
			// buildMap keeps the last put for a key, so if two serializers claim the same main or
			// sealed type, the later one in the list silently wins. The init check below covers
			// only codes, not types.
			dataPointValueSerializers.forEach { serializer ->
				put(serializer.type, serializer)
				// Sealed types map to their parent's serializer so that encode can find a
				// serializer from the runtime class of a subclass instance.
				putAll(serializer.sealedTypes.map { it to serializer })
			}
		}
	/**
	 * associateBy would keep the last serializer on a duplicate code, but init rejects duplicate
	 * codes, so each code has exactly one entry.
	 */
	private val dataTypeCodeToSerializerMap: Map<EncodedTypeCode, EncodedDataSerializer<out DataPointValue>> =
		dataPointValueSerializers.associateBy { it.code }
	private val metaTypeToSerializerMap: Map<KClass<*>, EncodedDataSerializer<out MetaValue>> =
		buildMap {
			metaValueSerializers.forEach { serializer ->
				put(serializer.type, serializer)
				putAll(serializer.sealedTypes.map { it to serializer })
			}
		}
	private val metaTypeCodeToSerializerMap: Map<EncodedTypeCode, EncodedDataSerializer<out MetaValue>> =
		metaValueSerializers.associateBy { it.code }

	/**
	 * Provides you all valid [EncodedTypeCode]s for the [DataPointValue]s, which are included in this [Registry].
	 *
	 * @return all [EncodedTypeCode]s for the [DataPointValue]s, which are included in this [Registry].
	 */
	@InternalDawnApi
	val registeredDataTypeCodes: Set<EncodedTypeCode> =
		dataPointValueSerializers.map { it.code }.toSet()
	/**
	 * The DeletedData code has no serializer in the maps. decodeDataPointValue and codeForDataType
	 * handle it separately.
	 */
	internal val registeredAndSystemDataTypeCodes: Set<EncodedTypeCode> =
		registeredDataTypeCodes + DeletedData.encodedData.code

	/**
	 * Provides you all valid [EncodedTypeCode]s for the [MetaValue]s, which are included in this [Registry].
	 *
	 * @return all [EncodedTypeCode]s for the [MetaValue]s, which are included in this [Registry].
	 */
	@InternalDawnApi
	val registeredMetaTypeCodes: Set<EncodedTypeCode> =
		metaValueSerializers.map { it.code }.toSet()

	/**
	 * Codes must be unique across data and meta serializers together, so a data code equal to a
	 * meta code is rejected too. The DeletedData code is not part of this check.
	 */
	init {
		require((dataPointValueSerializers.map { it.code } + metaValueSerializers.map { it.code })
			.let { it.size == it.distinct().size }) {
			"All EncodedTypeCodes must be unique in the Registry."
		}
	}

	/**
	 * Provides you the unique [EncodedTypeCode], which ties to the specified [dataType].
	 *
	 * @param dataType to retrieve the unique code from.
	 *
	 * @return the unique code which identifies the given data type (see [EncodedDataSerializer.code]).
	 *
	 * @throws IllegalArgumentException if the registry could not provide a valid [EncodedTypeCode] for the given [dataType].
	 *
	 * @see registeredDataTypeCodes
	 */
	@InternalDawnApi
	fun <D : DataPointValue> codeForDataType(dataType: KClass<D>): EncodedTypeCode {
		// DeletedData has no registered serializer, so it is answered before the map lookup.
		if (dataType == DeletedData::class) return DeletedData.encodedData.code
		val serializer = requireNotNull(dataTypeToSerializerMap[dataType]) {
			"Cannot retrieve EncodedTypeCode for $dataType, since it is not registered in the Registry."
		}
		// The lookup also succeeds for sealed types. Only the main type may yield a code, because
		// decoding a code returns the main type.
		require(serializer.type == dataType) {
			"Cannot retrieve EncodedTypeCode for $dataType, since it is a sealed type and not the main type of the DataPointValue."
		}

		return serializer.code
	}

	/**
	 * Provides you the unique [EncodedTypeCode], which ties to the specified [metaType].
	 *
	 * @param metaType to retrieve the unique code from.
	 *
	 * @return the unique code which identifies the given meta type (see [EncodedDataSerializer.code]).
	 *
	 * @throws IllegalArgumentException if the registry could not provide a valid [EncodedTypeCode] for the given [metaType].
	 *
	 * @see registeredMetaTypeCodes
	 */
	@InternalDawnApi
	fun <M : MetaValue> codeForMetaType(metaType: KClass<M>): EncodedTypeCode {
		val serializer = requireNotNull(metaTypeToSerializerMap[metaType]) {
			"Cannot retrieve EncodedTypeCode for $metaType, since it is not registered in the Registry."
		}
		// Sealed meta types resolve through the map but are rejected here, for the same reason as
		// for data types.
		require(serializer.type == metaType) {
			"Cannot retrieve EncodedTypeCode for $metaType, since it is a sealed type and not the main type of the MetaValue."
		}

		return serializer.code
	}

	/**
	 * Provides you the unique [KClass] for the specified [code].
	 *
	 * @param code to retrieve the [KClass] from.
	 *
	 * @return [KClass], which has been registered with the provided [code] (see [EncodedDataSerializer.code]).
	 * If the [code] has not been registered prior to this method call, it returns [UnknownData::class].
	 *
	 * @see dataTypeToSerializerMap
	 */
	@InternalDawnApi
	fun dataTypeByCode(code: EncodedTypeCode) =
		dataTypeCodeToSerializerMap[code]?.type ?: UnknownData::class

	/**
	 * Provides you the unique [KClass] for the specified [code].
	 *
	 * @param code to retrieve the [KClass] from.
	 *
	 * @return [KClass], which has been registered with the provided [code] (see [EncodedDataSerializer.code]).
	 * If the [code] has not been registered prior to this method call, it returns [UnknownMeta::class].
	 *
	 * @see metaTypeToSerializerMap
	 */
	@InternalDawnApi
	fun metaTypeByCode(code: EncodedTypeCode) =
		metaTypeCodeToSerializerMap[code]?.type ?: UnknownMeta::class

	/**
	 * Tries to decode the given [encodedData] to a valid [DataPointValue], given that it has been registered beforehand as an [EncodedDataSerializer].
	 *
	 * [encodedData] of type [DeletedData] is always converted to [DeletedData] instance back. Otherwise, if decoding is not possible the [encodedData] is preserved and returned back in form of an instance of type [UnknownData].
	 *
	 * @param encodedData with [DataPointValue] information and [EncodedTypeCode] to be parsed.
	 *
	 * @return either the [DataPointValue] decoded from the [encodedData] or [UnknownData] instance.
	 */
	@InternalDawnApi
	fun decodeDataPointValue(encodedData: EncodedData): DataPointValue =
		if (encodedData.code == DeletedData.encodedData.code) {
			// This check runs before the serializer lookup, so the DeletedData code decodes to
			// DeletedData even if a registered serializer reuses that code.
			DeletedData
		} else {
			// An unregistered code keeps the raw encoded data inside UnknownData, and encode
			// returns that data unchanged, so unknown values round-trip as they came in.
			dataTypeCodeToSerializerMap[encodedData.code]?.deserialize(encodedData)
				?: UnknownData(encodedData)
		}

	/**
	 * Tries to decode the given [encodedData] to a valid [MetaValue], given that it has been registered beforehand as an [EncodedDataSerializer].
	 * Otherwise, the [encodedData] is preserved and returned back in form of an instance of type [UnknownMeta].
	 *
	 * @param encodedData with [MetaValue] information and [EncodedTypeCode] to be parsed.
	 *
	 * @return either the [MetaValue] decoded from the [encodedData] or [UnknownMeta] instance.
	 */
	@InternalDawnApi
	fun decodeMetaValue(encodedData: EncodedData): MetaValue =
		metaTypeCodeToSerializerMap[encodedData.code]?.deserialize(encodedData)
			?: UnknownMeta(encodedData)

	/**
	 * Tries to encode the given [value] as [EncodedData], given that the [value]'s type has been registered beforehand as an [EncodedDataSerializer].
	 *
	 * @param value to be serialized.
	 *
	 * @return the dedicated [EncodedData] instance for the given [value].
	 *
	 * @throws IllegalArgumentException if the [value]'s type is not registered in the [Registry].
	 */
	@InternalDawnApi
	fun <D : DataPointValue> encode(value: D): EncodedData = when (value) {
		is UnknownData -> value.encodedData
		is DeletedData -> value.encodedData
		else -> requireNotNull(dataTypeToSerializerMap[value::class] as? EncodedDataSerializer<DataPointValue>) {
			"Cannot encode value, since ${value::class} is not registered in Registry."
		}.serialize(value)
	}

	/**
	 * Tries to encode the given [value] as [EncodedData], given that the [value]'s type has been registered beforehand as an [EncodedDataSerializer].
	 *
	 * @param value to be serialized.
	 *
	 * @return the dedicated [EncodedData] instance for the given [value].
	 *
	 * @throws IllegalArgumentException if the [value]'s type is not registered in the [Registry].
	 */
	@InternalDawnApi
	fun <M : MetaValue> encode(value: M): EncodedData = when (value) {
		is UnknownMeta -> value.encodedData
		else -> requireNotNull(metaTypeToSerializerMap[value::class] as? EncodedDataSerializer<MetaValue>) {
			"Cannot encode value, since ${value::class} is not registered in Registry."
		}.serialize(value)
	}
}
