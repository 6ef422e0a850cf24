/*
 * Maps CgmSettingsHighAlarm to a two-element structure, with isEnabled at index 0 and threshold at
 * index 1. The threshold is handed to GlucoseConcentrationV1KSerializer in both directions. One
 * descriptor drives reading and writing, so the element order declared there must match the
 * hard-coded indices in serialize and deserialize. Reordering one without the other would swap
 * fields or fail.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer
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

internal object CgmSettingsHighAlarmV1KSerializer : KSerializer<CgmSettingsHighAlarm> {
    /**
     * The serial name CgmSettingsHighAlarmV1 marks this as the version 1 shape. Neither element is
     * optional, so the decoder has no default to fall back on when a field is missing.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CgmSettingsHighAlarmV1") {
            element("isEnabled", Boolean.serializer().descriptor, isOptional = false)
            element("threshold", GlucoseConcentrationV1KSerializer.descriptor, isOptional = false)
        }

    override fun deserialize(decoder: Decoder): CgmSettingsHighAlarm {
        return decoder.decodeStructure(descriptor) {
            // Elements must arrive in declaration order; anything left over is rejected.
            val alarm = CgmSettingsHighAlarm(
                isEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0)),
                threshold = decodeSerializableElement(
                    descriptor = descriptor,
                    index = decodeElementIndexStrictly(descriptor, 1),
                    deserializer = GlucoseConcentrationV1KSerializer,
                ),
            )
            // This runs only after both fields have been read into the alarm, so a value is
            // returned only when the structure closes cleanly.
            requireEnd(descriptor)
            alarm
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: CgmSettingsHighAlarm,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isEnabled)
            // Writing the threshold through the same V1 serializer used for reading keeps the
            // nested form symmetric on a round trip.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = GlucoseConcentrationV1KSerializer,
                value = value.threshold,
            )
        }
    }
}
