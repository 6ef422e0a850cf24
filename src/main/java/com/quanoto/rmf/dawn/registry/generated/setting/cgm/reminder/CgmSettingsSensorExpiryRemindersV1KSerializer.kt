/*
 * Encodes CgmSettingsSensorExpiryReminders with kotlinx.serialization as a two-element structure.
 * serialize writes is2hoursEnabled at index 0 and is24hoursEnabled at index 1. deserialize reads
 * them back in that same fixed order, then checks that all elements were decoded before closing
 * the structure.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import app.decoding.checkAllElementsDecoded
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CgmSettingsSensorExpiryRemindersV1KSerializer : KSerializer<CgmSettingsSensorExpiryReminders> {


    /**
     * The indices 0 and 1 that serialize and deserialize use refer to these elements in this
     * order, so reordering them here changes which flag lands at each index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CgmSettingsSensorExpiryRemindersV1") {
            element("is2hoursEnabled", Boolean.serializer().descriptor)
            element("is24hoursEnabled", Boolean.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: CgmSettingsSensorExpiryReminders) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.is2hoursEnabled)
        composite.encodeBooleanElement(descriptor, 1, value.is24hoursEnabled)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CgmSettingsSensorExpiryReminders {
        val composite = decoder.beginStructure(descriptor)
        // Each element is decoded through decodeElementIndexStrictly, given the index expected at
        // that point (0 here, 1 on the next line), so the reads follow the descriptor order.
        val is2hoursEnabled = composite.decodeBooleanElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 0))
        val is24hoursEnabled = composite.decodeBooleanElement(descriptor, composite.decodeElementIndexStrictly(descriptor, 1))
        composite.checkAllElementsDecoded(descriptor)
        composite.endStructure(descriptor)
        return CgmSettingsSensorExpiryReminders(
            is2hoursEnabled = is2hoursEnabled,
            is24hoursEnabled = is24hoursEnabled,
        )
    }

}
