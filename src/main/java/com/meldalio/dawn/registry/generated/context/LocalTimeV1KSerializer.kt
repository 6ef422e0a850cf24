/*
 * Encodes LocalTime as a four-field structure in the fixed order hour, minute, second,
 * nanoOfSecond, and decodes it by asking for those same indices 0 to 3 in turn. The descriptor,
 * the encoder calls and the decoder calls must all use the same index for each field. Reordering
 * any one of them would break round-trips.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object LocalTimeV1KSerializer : KSerializer<LocalTime> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("LocalTimeV1") {
            element("hour", UByte.serializer().descriptor)
            element("minute", UByte.serializer().descriptor)
            element("second", UByte.serializer().descriptor)
            element("nanoOfSecond", Int.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): LocalTime {
        return decoder.beginStructure(descriptor).run {
            // Each field is read only after decodeElementIndexStrictly is given the index expected
            // next, 0 here and then 1, 2 and 3 below.
            val decodeHour = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), UByte.serializer())
            val decodeMinute = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), UByte.serializer())
            val decodeSecond = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 2), UByte.serializer())
            val decodeNanoOfSecond = decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 3))
            // Runs while the structure is still open, after all four fields have been read.
            requireEnd(descriptor)
            endStructure(descriptor)
            // The object is built only after endStructure, so a failure partway through never
            // yields a half-filled LocalTime.
            LocalTime(decodeHour, decodeMinute, decodeSecond, decodeNanoOfSecond)
        }
    }

    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, UByte.serializer(), value.hour)
            encodeSerializableElement(descriptor, 1, UByte.serializer(), value.minute)
            encodeSerializableElement(descriptor, 2, UByte.serializer(), value.second)
            // nanoOfSecond goes through the Int primitive call, while the three UByte fields use
            // the UByte serializer, matching the descriptor's element types.
            encodeIntElement(descriptor, 3, value.nanoOfSecond)
            endStructure(descriptor)
        }
    }
}
