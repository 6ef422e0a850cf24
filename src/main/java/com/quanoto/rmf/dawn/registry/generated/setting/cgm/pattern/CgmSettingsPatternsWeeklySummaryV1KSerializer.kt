/*
 * Defines version 1 of the weekly summary's structured format: a class descriptor with a Boolean
 * at index 0 and a nested LocalTime at index 1. Serialization writes the two elements in index
 * order. Deserialization reads them back in that same order, builds the value, then calls
 * requireEnd before returning. Both directions depend on the descriptor's element order.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern

import com.meldalio.dawn.registry.generated.context.LocalTimeV1KSerializer
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object CgmSettingsPatternsWeeklySummaryV1KSerializer :
    KSerializer<CgmSettingsPatternsWeeklySummary> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSettingsPatternsWeeklySummaryV1") {
        element<Boolean>("isEnabled")
        // Reuses the LocalTime V1 descriptor, so this format nests that type's V1 layout. Renaming
        // or reordering either element changes the stored V1 format.
        element("notificationTime", LocalTimeV1KSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): CgmSettingsPatternsWeeklySummary =
        decoder.decodeStructure(descriptor) {
            // Elements are read in declaration order.
            val isEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
            // The index returned by decodeElementIndexStrictly, given 1 as the expected index,
            // selects the element. Null means there is no previous value to merge.
            val notificationTime = decodeSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 1),
                LocalTimeV1KSerializer,
                null,
            )
            val summary = CgmSettingsPatternsWeeklySummary(
                isEnabled,
                notificationTime,
            )
            // requireEnd runs after both reads, so the built summary is returned only if that call
            // completes without throwing.
            requireEnd(descriptor)
            summary
        }

    override fun serialize(encoder: Encoder, value: CgmSettingsPatternsWeeklySummary) {
        // Writing index 0 before index 1 mirrors the order in which deserialize reads them.
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isEnabled)
            encodeSerializableElement(descriptor, 1, LocalTimeV1KSerializer, value.notificationTime)
        }
    }
}
