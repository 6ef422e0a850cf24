/*
 * Converts RalneNexSpecificExtra to and from a structure of four elements in a fixed order. The
 * descriptor gives each field its index, and the same indices are used for reading and writing.
 * Reading passes each expected index to decodeElementIndexStrictly and calls requireEnd before the
 * value is built. units goes through SpecialTokenFloatSerializer in both directions.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object RalneNexSpecificExtraV1KSerializer : KSerializer<RalneNexSpecificExtra> {

    /**
     * The indices are realTimeClock 0, units 1, statusFlags 2 and statusReporter 3. Both methods
     * hardcode these numbers, so reordering elements here changes the structure on both sides.
     */
    override val descriptor = buildClassSerialDescriptor("NovoPenSpecificExtraV1") {
        element<Int>("realTimeClock")
        element("units", SpecialTokenFloatSerializer.descriptor)
        element<Int>("statusFlags")
        element<Int>("statusReporter")
    }

    override fun deserialize(
        decoder: Decoder
    ): RalneNexSpecificExtra = decoder.decodeStructure(descriptor) {
        // Fields are read strictly in index order. Each read asks for the index it expects next,
        // not whatever index the decoder offers.
        val realTimeClock: Int =
            decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
        val units: Float =
            decodeSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 1),
                SpecialTokenFloatSerializer
            )
        val statusFlags: Int =
            decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 2))
        val statusReporter: Int =
            decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 3))
        // This check runs after all four reads, so the constructor below is reached only after the
        // structure's end has been checked.
        requireEnd(descriptor)
        RalneNexSpecificExtra(
            realTimeClock = realTimeClock,
            units = units,
            statusFlags = statusFlags,
            statusReporter = statusReporter,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RalneNexSpecificExtra
    ) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.realTimeClock)
        // This uses the same float serializer as deserialize, so special float values round-trip
        // symmetrically.
        encodeSerializableElement(descriptor, 1, SpecialTokenFloatSerializer, value.units)
        encodeIntElement(descriptor, 2, value.statusFlags)
        encodeIntElement(descriptor, 3, value.statusReporter)
    }
}
