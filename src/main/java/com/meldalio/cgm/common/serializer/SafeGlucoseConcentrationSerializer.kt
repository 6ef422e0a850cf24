/*
 * Converts a SafeGlucoseConcentration to and from a structure of two Int fields, channel1 and
 * channel2, one for each FixedPointNumber held in its SafeFixedPointNumber. Each number is written
 * as the Int from toIntCentis and rebuilt with FixedPointNumber.ofCentis, so both directions must
 * use the same scale for values to survive a round trip.
 */
package com.meldalio.cgm.common.serializer

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object SafeGlucoseConcentrationSerializer : KSerializer<SafeGlucoseConcentration> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SafeGlucoseConcentration") {
        element("channel1", Int.Companion.serializer().descriptor)
        element("channel2", Int.Companion.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: SafeGlucoseConcentration) {
        encoder.encodeStructure(descriptor) {
            // Inline elements let each Int be written as a plain primitive field inside the
            // structure instead of as a nested value.
            encodeInlineElement(descriptor, 0).encodeInt(value.value.channel1.toIntCentis())
            encodeInlineElement(descriptor, 1).encodeInt(value.value.channel2.toIntCentis())
        }
    }

    override fun deserialize(decoder: Decoder): SafeGlucoseConcentration {
        return decoder.decodeStructure(descriptor) {
            var channel1: Int? = null
            var channel2: Int? = null

            // Fields may arrive in any order; a repeated field keeps its last value, and an
            // unknown index throws IllegalStateException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> channel1 = decodeInlineElement(descriptor, 0).decodeInt()
                    1 -> channel2 = decodeInlineElement(descriptor, 1).decodeInt()
                    else -> error("Unexpected index: $index")
                }
            }

            // If either channel is missing, IllegalArgumentException is thrown, so no value is
            // built with only one channel.
            SafeGlucoseConcentration(
                SafeFixedPointNumber(
                    FixedPointNumber.ofCentis(requireNotNull(channel1) { "channel1 must not be null during deserialization" }),
                    FixedPointNumber.ofCentis(requireNotNull(channel2) { "channel2 must not be null during deserialization" }),
                )
            )
        }
    }
}
