/*
 * Serializes ZonedDateTime by converting it to ZonedTimeDTO and delegating to that class's
 * generated serializer, so the encoded shape is exactly the DTO's. Which parts of the date-time
 * survive a round trip depends on toDTO and toZonedDateTime.
 */
package app.serialization

import android.support.wearable.complications.toDTO
import android.support.wearable.complications.toZonedDateTime
import dto.ZonedTimeDTO
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZonedDateTime

object ZonedDateTimeSerializer2 : KSerializer<ZonedDateTime> {
    /**
     * The descriptor copies the DTO's structure under its own serial name. This SerialDescriptor
     * factory is experimental API, hence the opt-in.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = SerialDescriptor(
        serialName = "Dawn.ZonedDateTimeSerializer",
        original = ZonedTimeDTO.serializer().descriptor,
    )

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        encoder.encodeSerializableValue(serializer = ZonedTimeDTO.serializer(), value = value.toDTO())
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return decoder.decodeSerializableValue(deserializer = ZonedTimeDTO.serializer())
            .toZonedDateTime()
    }
}
