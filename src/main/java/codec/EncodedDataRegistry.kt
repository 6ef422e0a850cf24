/*
 * Maps data-point types to encoded type codes and back, and hands encoding and decoding to the
 * registered TypedCodecs. The primary codec list serves DataPointContent through encode and
 * decode. The second list serves DataPointAttachment through encodeSecondary. All lookups are
 * built once in init, keyed by each codec's type, its sealed subtypes and its code. Codes must be
 * distinct across both lists. DeletedData, UnknownData and RelativeArcTo skip the lookups and
 * carry fixed or stored EncodedData.
 */
package codec

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.meldalio.dawn.datapoint.DeletedData
import com.meldalio.dawn.datapoint.UnknownData
import values.DataPointAttachment
import values.DataPointContent
import values.RelativeArcTo
import kotlin.reflect.KClass

class EncodedDataRegistry(codecs: List<TypedCodec>, altCodecs: List<TypedCodec>) {
    private val typeLookup: Map<KClass<*>, TypedCodec>

    private val codeLookup: Map<EncodedTypeCode, TypedCodec>

    private val altTypeLookup: Map<KClass<*>, TypedCodec>

    private val altCodeLookup: Map<EncodedTypeCode, TypedCodec>

    val codes: Set<EncodedTypeCode>

    val codesWithoutDeleted: Set<EncodedTypeCode>

    private val altCodes: Set<EncodedTypeCode>

    init {
        // Each codec is registered under its main type and under all of its sealed subtypes.
        typeLookup = buildMap<KClass<*>, TypedCodec> {
            codecs.forEach { codec ->
                put(codec.type, codec)
                putAll(codec.sealedTypes.map { it to codec })
            }
        }

        codeLookup = codecs.associateBy { it.code }

        altTypeLookup = buildMap<KClass<*>, TypedCodec> {
            altCodecs.forEach { codec ->
                put(codec.type, codec)
                putAll(codec.sealedTypes.map { it to codec })
            }
        }

        altCodeLookup = altCodecs.associateBy { it.code }

        codes = codecs.map { it.code }.toSet()
        codesWithoutDeleted = codes - DeletedData.encodedData.code

        altCodes = altCodecs.map { it.code }.toSet()

        val allCodes = codecs.map { it.code } + altCodecs.map { it.code }
        // Duplicates are counted over both lists together, so a code used once in each list also
        // fails.
        if (allCodes.size != allCodes.distinct().size) {
            throw IllegalArgumentException("All EncodedTypeCodes must be unique in the Registry.")
        }
    }

    fun codeOf(dataType: KClass<*>): EncodedTypeCode {
        if (dataType == DeletedData::class) {
            return DeletedData.encodedData.code
        }
        return typeLookup[dataType]?.let {
            // A sealed subtype maps to its parent's codec in typeLookup, so asking for a subtype's
            // code is rejected here; only the main type yields it.
            require(it.type == dataType) {
                "Cannot retrieve EncodedTypeCode for $dataType, since it is a sealed type and not the main type of the DataPointValue."
            }
            it.code
        } ?: throw IllegalArgumentException("Cannot retrieve EncodedTypeCode for $dataType, since it is not registered in the Registry.")
    }

    fun typeOf(code: EncodedTypeCode): KClass<*> {
        // An unregistered code maps to UnknownData instead of failing, matching what decode
        // returns for it.
        return codeLookup[code]?.type ?: UnknownData::class
    }

    fun decode(encodedData: EncodedData): DataPointContent {
        if (encodedData.code == DeletedData.encodedData.code) {
            return DeletedData
        }

        // Unregistered codes and unsupported versions both yield UnknownData holding the original
        // encoded data, so encode can later write it back unchanged.
        val codec = codeLookup[encodedData.code] ?: return UnknownData(encodedData)

        return try {
            codec.deserialize(encodedData) as DataPointContent
        }
        catch (ex: UnknownEncodedTypeVersionException) {
            UnknownData(encodedData)
        }
    }

    fun encode(value: DataPointContent): EncodedData {
        // UnknownData re-emits exactly what was read, which keeps data this registry cannot
        // interpret.
        if (value is UnknownData) {
            return value.encodedData
        }

        if (value is DeletedData) {
            return DeletedData.encodedData
        }

        // Subtypes of a sealed codec type find their parent codec here, because typeLookup holds
        // them as well.
        val codec = typeLookup[value::class] as? TypedCodec
                ?: throw IllegalArgumentException("Cannot encode value, since ${value::class} is not registered in Registry.")

        return codec.serialize(value)
    }

    fun encodeSecondary(value: DataPointAttachment): EncodedData {
        if (value is RelativeArcTo) {
            return value.encodedData
        }

        val codec = altTypeLookup[value::class] as? TypedCodec
            ?: throw IllegalArgumentException("Cannot encode value, since ${value::class} is not registered in Registry.")

        return codec.serialize(value)
    }
}
