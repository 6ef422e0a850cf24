/*
 * Adapts a kotlinx KSerializer to the TypedCodec contract: serialize wraps the serializer's output
 * for the value in EncodedData under this codec's code at version 1, and deserialize passes the
 * stored payload string and the same serializer to JsonFormat.json.
 */
package codec

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

class DataCodec<T : Any>(
        override val type: KClass<*>,
        override val code: EncodedTypeCode,
        val serializer: KSerializer<T>
) :
        TypedCodec {

    override fun deserialize(data: EncodedData): Any {
        return try {
            JsonFormat.json.a(data.payload.value, serializer)
        }
        catch (ex: SerializationException) {
            throw SerializationFormatException("Invalid JSON encoding", ex)
        }
    }

    override fun serialize(value: Any): EncodedData {
        @Suppress("UNCHECKED_CAST")
        val payload = JsonFormat.json.b(serializer, value as T)
        return EncodedData(code, EncodedTypeVersion(1u), Payload(payload))
    }
}
