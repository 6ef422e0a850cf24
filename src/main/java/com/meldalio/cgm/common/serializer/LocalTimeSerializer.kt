/*
 * Stores a java.time.LocalTime as an ISO-8601 string through toString and parses it back,
 * accepting one extra input form.
 */
package com.meldalio.cgm.common.serializer

import java.time.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalTimeSerializer : KSerializer<LocalTime> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.time.LocalTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime {
        return when (val text = decoder.decodeString()) {
            // "24:00" stands for the end of the day
            "24:00" -> LocalTime.MAX
            else -> LocalTime.parse(text)
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: LocalTime,
    ) {
        // toString drops zero seconds and nanos, so 08:30 is written as "08:30", and MAX is
        // written as "23:59:59.999999999" rather than "24:00"; both texts parse back to equal
        // times.
        encoder.encodeString(value.toString())
    }
}
