/*
 * Converts CgmSettingsHighAlarm to and from a two-element structure, with the enabled flag at
 * index 0 and the threshold at index 1. The threshold is delegated to
 * GlucoseConcentrationV1KSerializer, and reading and writing use the same indices in the same
 * order.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object CgmSettingsHighAlarmV1KSerializer : KSerializer<CgmSettingsHighAlarm> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSettingsHighAlarmV1") {
        element("isEnabled", Boolean.serializer().descriptor, isOptional = false)
        element("threshold", GlucoseConcentrationV1KSerializer.descriptor, isOptional = false)
    }

    // Elements are read one after another in declaration order.
    override fun deserialize(decoder: Decoder): CgmSettingsHighAlarm = decoder.decodeStructure(descriptor) {
        // Each index comes from decodeElementIndexStrictly, given the one expected at that
        // position. The flag is read as a primitive boolean, not through a nested serializer.
        val isEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
        val threshold = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), GlucoseConcentrationV1KSerializer)

        val result = CgmSettingsHighAlarm(
            isEnabled = isEnabled,
            threshold = threshold
        )

        // The end check runs only once both elements are read, and the result is returned only if
        // this call returns normally.
        requireEnd(descriptor)
        return@decodeStructure result
    }

    override fun serialize(encoder: Encoder, value: CgmSettingsHighAlarm) {
        encoder.encodeStructure(descriptor) {
            // Indices 0 and 1 here must stay in step with the descriptor and with deserialize.
            encodeBooleanElement(descriptor, 0, value.isEnabled)
            encodeSerializableElement(descriptor, 1, GlucoseConcentrationV1KSerializer, value.threshold)
        }
    }
}
