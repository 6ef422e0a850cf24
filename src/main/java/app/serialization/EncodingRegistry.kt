package app.serialization

import app.values.DataPointValue
import datamodel.EncodedValueWrapper
import app.values.SealedValue
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.meldalio.dawn.datapoint.DeletedData
import com.meldalio.dawn.datapoint.UnknownData
import kotlin.reflect.KClass

public class EncodingRegistry(
    codecs: List<DataCodec<out DataPointValue>>,
    sealedCodecs: List<DataCodec<out SealedValue>>,
) {
    /**
     * Sealed subtypes map to their parent codec so encode finds it by runtime class; if two codecs
     * claim the same class, the later one wins.
     */
    private val byType = buildMap<KClass<*>, DataCodec<out DataPointValue>> {
        for (codec in codecs) {
            put(codec.type, codec)
            putAll(codec.sealedTypes.map { it to codec })
        }
    }
    private val byCode = codecs.associateBy { it.code }

    private val sealedByType = buildMap<KClass<*>, DataCodec<out SealedValue>> {
        for (codec in sealedCodecs) {
            put(codec.type, codec)
            putAll(codec.sealedTypes.map { it to codec })
        }
    }
    private val sealedByCode = sealedCodecs.associateBy { it.code }

    private val codes = codecs.map { it.code }.toSet()
    private val nonDeletedCodes = codes - DeletedData.encodedData.code
    private val sealedCodes = sealedCodecs.map { it.code }.toSet()

    /**
     * Codes must be unique across both lists together; a duplicate throws IllegalArgumentException
     * at construction, which also keeps the associateBy maps from dropping codecs.
     */
    init {
        val allCodes = codecs.map { it.code } + sealedCodecs.map { it.code }
        require(allCodes.size == allCodes.distinct().size) {
            "All EncodedTypeCodes must be unique in the Registry."
        }
    }

    /**
     * Retrieves the corresponding [TypeCode] for the specified [DataPointValue] type.
     *
     * If the type is not registered in the Registry, or is a sealed type, an exception is thrown.
     *
     * @param dataType the [KClass] of the [DataPointValue] to retrieve the [TypeCode] for
     * @return the [TypeCode] of the [DataPointValue]
     * @throws IllegalArgumentException if the type is not registered in the Registry or is a sealed type
     */
    public fun codeOf(dataType: KClass<out DataPointValue>): TypeCode {
        // DeletedData needs no registered codec; its fixed code is returned before any lookup.
        if (dataType == DeletedData::class) return DeletedData.encodedData.code

        val codec = byType[dataType]
            ?: throw IllegalArgumentException(
                "Cannot retrieve EncodedTypeCode for $dataType, since it is not registered in the Registry."
            )
        // A sealed subtype is found in byType, but its codec's main type differs, so it is
        // rejected instead of returning the parent's code.
        require(codec.type == dataType) {
            "Cannot retrieve EncodedTypeCode for $dataType, since it is a sealed type and not the main type of the DataPointValue."
        }
        return codec.code
    }

    /**
     * Unregistered codes map to UnknownData::class instead of failing.
     */
    public fun typeOf(code: TypeCode): KClass<out DataPointValue> = byCode[code]?.type ?: UnknownData::class

    /**
     * Decodes the given `EncodedData` into a `DataPointValue` object.
     *
     * If the data is deleted, unrecognized, or has an unknown version, the function returns the corresponding instance:
     * - `DeletedData` for deleted data
     * - `UnknownData` for unrecognized TypeCodes and when decoding failed due to unknown versions
     *
     * @param encodedData the encoded data to be decoded
     * @return the decoded value, or a special instance depending on the data's state
     */
    public fun decode(encodedData: EncodedData): DataPointValue {
        if (encodedData.code == DeletedData.encodedData.code) return DeletedData
        val codec = byCode[encodedData.code] ?: return UnknownData(encodedData)
        // Only an unknown version falls back to UnknownData; other errors, such as TypeCodec's
        // SerializationFormatException, reach the caller.
        return try {
            codec.deserialize(encodedData)
        } catch (e: UnknownEncodedTypeVersionException) {
            UnknownData(encodedData)
        }
    }

    public fun encode(value: DataPointValue): EncodedData {
        // UnknownData and DeletedData return their stored encoding, so data this registry cannot
        // read is written back unchanged.
        if (value is UnknownData) return value.encodedData
        if (value is DeletedData) return DeletedData.encodedData
        val codec = byType[value::class] as? DataCodec<DataPointValue> ?: throw IllegalArgumentException(
            "Cannot encode value, since ${value::class} is not registered in Registry."
        )
        return codec.serialize(value)
    }

    public fun encodeSealed(value: SealedValue): EncodedData {
        if (value is EncodedValueWrapper) return value.encodedData

        val codec = sealedByType[value::class] as? DataCodec<SealedValue> ?: throw IllegalArgumentException(
            "Cannot encode value, since ${value::class} is not registered in Registry."
        )
        return codec.serialize(value)
    }
}
