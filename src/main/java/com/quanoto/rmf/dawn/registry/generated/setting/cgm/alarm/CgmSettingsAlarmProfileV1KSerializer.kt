/*
 * Converts CgmSettingsAlarmProfile to and from a six-element structure with kotlinx.serialization:
 * an enabled flag, the high, low and very-low alarm settings, and a start and end time. The
 * descriptor fixes each element's name and its index, 0 to 5. deserialize and serialize both walk
 * those indices in the same order and hand each nested value to its own V1 serializer. Reordering
 * the descriptor shifts every index, so the descriptor and both methods must change together.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.meldalio.dawn.registry.generated.context.LocalTimeV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object CgmSettingsAlarmProfileV1KSerializer : KSerializer<CgmSettingsAlarmProfile> {
    /**
     * The serial name carries the V1 suffix rather than the bare class name, and every element is
     * marked required.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSettingsAlarmProfileV1") {
        element("isProfileEnabled", Boolean.serializer().descriptor, isOptional = false)
        element("highAlarmSetting", CgmSettingsHighAlarmV1KSerializer.descriptor, isOptional = false)
        element("lowAlarmSetting", CgmSettingsLowAlarmV1KSerializer.descriptor, isOptional = false)
        element("veryLowAlarmSetting", CgmSettingsVeryLowAlarmV1KSerializer.descriptor, isOptional = false)
        element("startTime", LocalTimeV1KSerializer.descriptor, isOptional = false)
        element("endTime", LocalTimeV1KSerializer.descriptor, isOptional = false)
    }

    // Elements are read one after another in declaration order.
    override fun deserialize(decoder: Decoder): CgmSettingsAlarmProfile = decoder.decodeStructure(descriptor) {
        // Each index comes from decodeElementIndexStrictly, given the index expected at that step.
        // The value read at that index goes into the matching local.
        val isProfileEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
        val highAlarmSetting = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), CgmSettingsHighAlarmV1KSerializer)
        val lowAlarmSetting = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 2), CgmSettingsLowAlarmV1KSerializer)
        val veryLowAlarmSetting = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 3), CgmSettingsVeryLowAlarmV1KSerializer)
        // startTime and endTime share LocalTimeV1KSerializer, so only their positions, 4 and 5,
        // tell them apart.
        val startTime = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 4), LocalTimeV1KSerializer)
        val endTime = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 5), LocalTimeV1KSerializer)

        val result = CgmSettingsAlarmProfile(
            isProfileEnabled = isProfileEnabled,
            highAlarmSetting = highAlarmSetting,
            lowAlarmSetting = lowAlarmSetting,
            veryLowAlarmSetting = veryLowAlarmSetting,
            startTime = startTime,
            endTime = endTime
        )

        // The end check runs only after all six elements are read, and the built result is
        // returned only if this call returns normally.
        requireEnd(descriptor)
        return@decodeStructure result
    }

    override fun serialize(encoder: Encoder, value: CgmSettingsAlarmProfile) {
        encoder.encodeStructure(descriptor) {
            // Writes indices 0 to 5 in the order deserialize reads them, using for each nested
            // value the same serializer that reads it back.
            encodeBooleanElement(descriptor, 0, value.isProfileEnabled)
            encodeSerializableElement(descriptor, 1, CgmSettingsHighAlarmV1KSerializer, value.highAlarmSetting)
            encodeSerializableElement(descriptor, 2, CgmSettingsLowAlarmV1KSerializer, value.lowAlarmSetting)
            encodeSerializableElement(descriptor, 3, CgmSettingsVeryLowAlarmV1KSerializer, value.veryLowAlarmSetting)
            encodeSerializableElement(descriptor, 4, LocalTimeV1KSerializer, value.startTime)
            encodeSerializableElement(descriptor, 5, LocalTimeV1KSerializer, value.endTime)
        }
    }
}
