/*
 * Bridges ZonedDateTime to kotlinx serialization by delegating to the ZonedTimeDTO serializer.
 * serialize converts the value with fromZonedDateTime before encoding, and deserialize decodes a
 * DTO and then calls toZonedDateTime on it.
 */
package codec

import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import icons.fromZonedDateTime
import icons.toZonedDateTime
import java.time.ZonedDateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
* Serializes a ZonedDateTime through its ZonedTimeDTO form.
*/
object ZonedDateTimeSerializer2 : KSerializer<ZonedDateTime> {
    const val NAME = "Dawn.ZonedDateTimeSerializer"

    /**
     * The descriptor copies the DTO's structure under its own serial name, so the wire shape
     * matches ZonedTimeDTO while the type can still be told apart by name.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = SerialDescriptor(
            serialName = NAME,
            original = ZonedTimeDTO.serializer().descriptor
    )

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
            encoder.encodeSerializableValue(ZonedTimeDTO.serializer(), (value).fromZonedDateTime())

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return decoder.decodeSerializableValue(ZonedTimeDTO.serializer()).toZonedDateTime()
    }

}
