/*
 * Encodes a ZonedDateTime by converting it to a ZonedTimeDTO and passing that to the DTO's own
 * serializer, so the wire format is exactly the DTO's. Decoding reverses this through
 * toZonedDateTime.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.sync.dto.toZonedDateTime
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZonedDateTime

@InternalDawnApi
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    /**
     * Reuses the DTO's structure under a distinct serial name, so the two descriptors are not
     * mistaken for one another.
     */
    override val descriptor: SerialDescriptor = ZonedTimeDTO.serializer().descriptor.let {
        SerialDescriptor("Dawn.ZonedDateTimeSerializer", it)
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime =
        decoder.decodeSerializableValue(ZonedTimeDTO.serializer())
            .toZonedDateTime()

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeSerializableValue(ZonedTimeDTO.serializer(), value.toZonedTimeDTO())
}
