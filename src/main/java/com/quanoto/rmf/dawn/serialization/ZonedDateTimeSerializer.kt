/*
 * Maps a ZonedDateTime to and from ZonedTimeDTO, so the wire format is whatever the DTO's
 * serializer produces; each direction converts the value and then delegates to that serializer.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.sync.dto.toZonedDateTime
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZonedDateTime

/**
 * Serializes a `ZonedDateTime` through its [ZonedTimeDTO] representation.
 */
@InternalDawnApi
internal object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    /**
     * Reuses the DTO descriptor's structure under its own serial name, so formats see the same
     * shape as the DTO.
     */
    override val descriptor: SerialDescriptor =
        SerialDescriptor("Dawn.ZonedDateTimeSerializer", ZonedTimeDTO.serializer().descriptor)

    override fun deserialize(decoder: Decoder): ZonedDateTime =
        decoder.decodeSerializableValue(ZonedTimeDTO.serializer()).toZonedDateTime()

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeSerializableValue(ZonedTimeDTO.serializer(), value.toZonedTimeDTO())
}
