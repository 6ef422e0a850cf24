/*
 * Maps data point value and meta value classes to their serializers and type codes in both
 * directions, so values can be encoded into EncodedData and decoded back. The constructor builds
 * four lookup maps from the two serializer lists and rejects any code that occurs twice across
 * both lists. Encoding looks up the value's runtime class, and decoding looks up the code inside
 * the EncodedData. Codes without a serializer decode to UnknownData or UnknownMeta, which encode
 * back to their original EncodedData, and DeletedData is recognised by its own fixed code instead
 * of through the maps.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.datapoint.MetaValue
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.datapoint.UnknownMeta
import kotlin.reflect.KClass

/**
 * The registry which maps data and meta types to their [EncodedDataSerializer] and [EncodedTypeCode].
 */
class Registry @InternalDawnApi constructor(
    val version: String,
    dataPointValueSerializers: List<EncodedDataSerializer<out DataPointValue>>,
    metaValueSerializers: List<EncodedDataSerializer<out MetaValue>>,
) {

    // Lookup maps for encoding/decoding data point values; sealed subtypes point to the serializer of their main type
    private val dataTypeToSerializerMap: Map<KClass<out DataPointValue>, EncodedDataSerializer<out DataPointValue>> =
        buildMap<KClass<out DataPointValue>, EncodedDataSerializer<out DataPointValue>> {
            // Each serializer is stored under its main type and under each of its sealed types;
            // put replaces an earlier entry for the same class, so the last serializer in list
            // order wins.
            dataPointValueSerializers.forEach {
                put(it.type, it)
                it.sealedTypes.forEach { sealedType ->
                    put(sealedType, it)
                }
            }
        }
    private val dataTypeCodeToSerializerMap: Map<EncodedTypeCode, EncodedDataSerializer<out DataPointValue>> =
        dataPointValueSerializers.associateBy { it.code }

    // Lookup maps for encoding/decoding meta values
    private val metaTypeToSerializerMap: Map<KClass<out MetaValue>, EncodedDataSerializer<out MetaValue>> =
        buildMap<KClass<out MetaValue>, EncodedDataSerializer<out MetaValue>> {
            metaValueSerializers.forEach {
                put(it.type, it)
                it.sealedTypes.forEach { sealedType ->
                    put(sealedType, it)
                }
            }
        }
    private val metaTypeCodeToSerializerMap: Map<EncodedTypeCode, EncodedDataSerializer<out MetaValue>> =
        metaValueSerializers.associateBy { it.code }

    @InternalDawnApi
    val registeredDataTypeCodes: Set<EncodedTypeCode> = dataPointValueSerializers.map { it.code }.toSet()
    /**
     * Adds the DeletedData code, which the lookups below recognise by direct comparison rather
     * than through the maps.
     */
    internal val registeredAndSystemDataTypeCodes: Set<EncodedTypeCode> = registeredDataTypeCodes + DeletedData.encodedData.code
    @InternalDawnApi
    val registeredMetaTypeCodes: Set<EncodedTypeCode> = metaValueSerializers.map { it.code }.toSet()

    /**
     * Runs after the maps above are built, since initializers run in declaration order. Data and
     * meta codes are checked together, so a code cannot be shared between a data and a meta
     * serializer, and any duplicate throws IllegalArgumentException.
     */
    init {
        (dataPointValueSerializers.map { it.code } + metaValueSerializers.map { it.code }).let { codes ->
            require(codes.size == codes.distinct().size) {
                "All EncodedTypeCodes must be unique in the Registry."
            }
        }
    }

    @InternalDawnApi
    fun <D : DataPointValue> codeForDataType(dataType: KClass<out D>): EncodedTypeCode {
        // DeletedData is answered from its own code before the map lookup.
        if (dataType == DeletedData::class) return DeletedData.encodedData.code

        return dataTypeToSerializerMap[dataType]?.let {
            // A sealed subtype finds its main type's serializer but is rejected here: for a
            // serializer of type A with sealed type A1, asking for A1 throws, and only A returns
            // the code.
            require(it.type == dataType) {
                "Cannot retrieve EncodedTypeCode for $dataType, since it is a sealed " +
                    "type and not the main type of the DataPointValue."
            }
            it.code
        } ?: throw IllegalArgumentException(
            "Cannot retrieve EncodedTypeCode for $dataType, since it is not registered " +
                "in the Registry."
        )
    }

    @InternalDawnApi
    fun <M : MetaValue> codeForMetaType(metaType: KClass<out M>): EncodedTypeCode {
        return metaTypeToSerializerMap[metaType]?.let {
            require(it.type == metaType) {
                "Cannot retrieve EncodedTypeCode for $metaType, since it is a sealed " +
                    "type and not the main type of the MetaValue."
            }
            it.code
        } ?: throw IllegalArgumentException(
            "Cannot retrieve EncodedTypeCode for $metaType, since it is not registered " +
                "in the Registry."
        )
    }

    @InternalDawnApi
    fun dataTypeByCode(code: EncodedTypeCode): KClass<out DataPointValue> {
        // Unlike codeForDataType, an unregistered code does not throw but falls back to
        // UnknownData::class.
        return dataTypeCodeToSerializerMap[code]?.type
            ?: UnknownData::class
    }

    @InternalDawnApi
    fun decodeDataPointValue(encodedData: EncodedData): DataPointValue {
        // Checked before the map, so this code always yields the DeletedData object.
        if (encodedData.code == DeletedData.encodedData.code) return DeletedData
        // A code without a serializer keeps the raw EncodedData in UnknownData, which encode later
        // returns unchanged.
        return dataTypeCodeToSerializerMap[encodedData.code]?.deserialize(encodedData)
            ?: UnknownData(encodedData)
    }

    @InternalDawnApi
    fun decodeMetaValue(encodedData: EncodedData): MetaValue {
        return metaTypeCodeToSerializerMap[encodedData.code]?.deserialize(encodedData)
            ?: UnknownMeta(encodedData)
    }

    /*
     * The map only knows the serializer as an EncodedDataSerializer<out T>, so the cast
     * to EncodedDataSerializer<T> is unchecked and the warning has to be suppressed.
     */
    @InternalDawnApi
    @Suppress("UNCHECKED_CAST")
    fun <D : DataPointValue> encode(value: D): EncodedData {
        // Unknown and deleted values already carry their EncodedData and bypass the registry.
        if (value is UnknownData) return value.encodedData
        if (value is DeletedData) return value.encodedData

        // Looks up the runtime class, so an instance of a sealed subtype is encoded by its main
        // type's serializer, which codeForDataType would refuse.
        return dataTypeToSerializerMap[value::class]?.let {
            it as? EncodedDataSerializer<D>
        }?.serialize(value) ?: throw IllegalArgumentException(
            "Cannot encode value, since ${value::class} is not registered in Registry."
        )
    }

    @InternalDawnApi
    fun metaTypeByCode(code: EncodedTypeCode): KClass<out MetaValue> {
        return metaTypeCodeToSerializerMap[code]?.type
            ?: UnknownMeta::class
    }

    /*
     * Same as for DataPointValue.
     */
    @InternalDawnApi
    @Suppress("UNCHECKED_CAST")
    fun <M : MetaValue> encode(value: M): EncodedData {
        // Meta values have no deleted case; only UnknownMeta bypasses the lookup.
        if (value is UnknownMeta) return value.encodedData
        return metaTypeToSerializerMap[value::class]?.let {
            it as? EncodedDataSerializer<M>
        }?.serialize(value) ?: throw IllegalArgumentException(
            "Cannot encode value, since ${value::class} is not registered in Registry."
        )
    }
}
