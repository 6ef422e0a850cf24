/*
 * Stores values of one type as JSON text produced by dawnJson, tagged with the codec's code and
 * version 1.
 */
package app.serialization

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

internal class TypeCodec<T : Any>(
    override val type: KClass<out T>,
    override val code: TypeCode,
    private val serializer: KSerializer<T>,
) : DataCodec<T> {

    override fun serialize(value: T): EncodedData = EncodedData(
        code = code,
        version = EncodedTypeVersion(1u),
        payload = Payload(dawnJson.encodeToString(serializer, value)),
    )

    /**
     * Neither data.code nor data.version is checked. A kotlinx SerializationException from bad
     * JSON is rethrown as SerializationFormatException with the cause kept.
     */
    override fun deserialize(data: EncodedData): T = try {
        dawnJson.decodeFromString(serializer, data.payload.value)
    } catch (ex: SerializationException) {
        throw SerializationFormatException("Invalid JSON encoding", ex)
    }
}
