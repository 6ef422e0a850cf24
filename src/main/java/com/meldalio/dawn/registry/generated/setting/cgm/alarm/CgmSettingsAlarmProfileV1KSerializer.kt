/*
 * Converts CgmSettingsAlarmProfile to and from kotlinx.serialization structures under the serial
 * name CgmSettingsAlarmProfileV1. The init block builds a six-element class descriptor, and
 * deserialize and serialize address those elements by index 0 to 5. Nested alarm settings and
 * times go to their own V1 serializers. The descriptor, the decode indices and the encode indices
 * must list the fields in the same order, so a field that is added or moved has to be changed in
 * all three places.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import com.meldalio.dawn.registry.generated.context.LocalTimeV1KSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object CgmSettingsAlarmProfileV1KSerializer : KSerializer<CgmSettingsAlarmProfile> {

    /**
     * Assigned once in init rather than inline, because buildClassSerialDescriptor builds it from
     * the element list below.
     */
    override val descriptor: SerialDescriptor

    init {
        // Empty because the profile has no type parameters, so the spread passes no extra
        // descriptors.
        val typeParams = arrayOf<SerialDescriptor>()
        descriptor = buildClassSerialDescriptor(
            "CgmSettingsAlarmProfileV1", *typeParams
        ) {
            // Every element here is marked required; none of the six fields is optional.
            element(
                elementName = "isProfileEnabled",
                descriptor = Boolean.serializer().descriptor,
                isOptional = false
            )
            element(
                elementName = "highAlarmSetting",
                descriptor = CgmSettingsHighAlarmV1KSerializer.descriptor,
                isOptional = false
            )
            element(
                elementName = "lowAlarmSetting",
                descriptor = CgmSettingsLowAlarmV1KSerializer.descriptor,
                isOptional = false
            )
            element(
                elementName = "veryLowAlarmSetting",
                descriptor = CgmSettingsVeryLowAlarmV1KSerializer.descriptor,
                isOptional = false
            )
            // startTime and endTime share one descriptor, so only their names and their positions,
            // 4 and 5, tell them apart.
            element(
                elementName = "startTime",
                descriptor = LocalTimeV1KSerializer.descriptor,
                isOptional = false
            )
            element(
                elementName = "endTime",
                descriptor = LocalTimeV1KSerializer.descriptor,
                isOptional = false
            )
        }
    }

    override fun deserialize(decoder: Decoder): CgmSettingsAlarmProfile {
        return decoder.decodeStructure(this.descriptor) {
            // Kotlin evaluates named arguments in the order they are written, so the fields are
            // read in index order 0 to 5; reordering these lines changes the read order.
            val result = CgmSettingsAlarmProfile(
                isProfileEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0)),
                highAlarmSetting = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), CgmSettingsHighAlarmV1KSerializer),
                lowAlarmSetting = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 2), CgmSettingsLowAlarmV1KSerializer),
                veryLowAlarmSetting = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 3), CgmSettingsVeryLowAlarmV1KSerializer),
                startTime = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 4), LocalTimeV1KSerializer),
                endTime = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 5), LocalTimeV1KSerializer),
            )
            // Runs only after all six fields have been decoded, just before the profile is
            // returned.
            requireEnd(descriptor)
            result
        }
    }

    override fun serialize(encoder: Encoder, value: CgmSettingsAlarmProfile) {
        encoder.encodeStructure(this.descriptor) {
            // These indices must match the descriptor; for example, endTime is written at 5, the
            // sixth element declared in init.
            encodeBooleanElement(descriptor, 0, value.isProfileEnabled)
            encodeSerializableElement(descriptor, 1, CgmSettingsHighAlarmV1KSerializer, value.highAlarmSetting)
            encodeSerializableElement(descriptor, 2, CgmSettingsLowAlarmV1KSerializer, value.lowAlarmSetting)
            encodeSerializableElement(descriptor, 3, CgmSettingsVeryLowAlarmV1KSerializer, value.veryLowAlarmSetting)
            encodeSerializableElement(descriptor, 4, LocalTimeV1KSerializer,value.startTime)
            encodeSerializableElement(descriptor, 5, LocalTimeV1KSerializer,value.endTime)
        }
    }
}
