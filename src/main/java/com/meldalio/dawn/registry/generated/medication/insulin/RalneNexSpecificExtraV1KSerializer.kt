/*
 * Encodes RalneNexSpecificExtra as a four-element structure and decodes it back in a fixed element
 * order. The descriptor built by buildDescriptor defines indexes 0 to 3, and serialize and
 * deserialize address the same indexes with the same element serializers, so reordering or adding
 * a field means changing all three places together. The units float goes through
 * SpecialTokenFloatSerializer on both paths, while the other three are plain ints.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object RalneNexSpecificExtraV1KSerializer : KSerializer<RalneNexSpecificExtra> {
    /**
     * Built once when the object initializes; the serial name string is used as written and does
     * not follow the Kotlin class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NovoPenSpecificExtraV1") {
        buildDescriptor(this)
    }

    override fun serialize(encoder: Encoder, value: RalneNexSpecificExtra) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.realTimeClock)
            // Units must use the same serializer as element 1 of the descriptor and of the decode
            // path, or written payloads will not read back.
            encodeSerializableElement(descriptor, 1, SpecialTokenFloatSerializer, value.units)
            encodeIntElement(descriptor, 2, value.statusFlags)
            encodeIntElement(descriptor, 3, value.statusReporter)
        }
    }

    override fun deserialize(decoder: Decoder): RalneNexSpecificExtra {
        return decoder.decodeStructure(descriptor) {
            // Elements are read strictly in declaration order.
            val realTimeClock = decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
            // Null means there is no earlier value to merge into.
            val units = decodeSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 1),
                SpecialTokenFloatSerializer,
                null,
            )
            val statusFlags = decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 2))
            val statusReporter = decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 3))
            val extra = RalneNexSpecificExtra(
                realTimeClock = realTimeClock,
                units = units,
                statusFlags = statusFlags,
                statusReporter = statusReporter,
            )
            // Runs after all four elements are decoded, so its check applies only once every
            // expected index has been consumed.
            requireEnd(descriptor)
            extra
        }
    }

    private fun buildDescriptor(builder: ClassSerialDescriptorBuilder): Unit = builder.run {
        element("realTimeClock", Int.serializer().descriptor)
        element("units", SpecialTokenFloatSerializer.descriptor)
        element("statusFlags", Int.serializer().descriptor)
        element("statusReporter", Int.serializer().descriptor)
    }
}
