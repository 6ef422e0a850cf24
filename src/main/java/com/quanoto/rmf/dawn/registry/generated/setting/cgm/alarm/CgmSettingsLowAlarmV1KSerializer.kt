/*
 * Converts CgmSettingsLowAlarm to and from a two-element structure named CgmSettingsLowAlarmV1.
 * The threshold is handed to GlucoseConcentrationV1KSerializer, so its nested form is set by that
 * serializer in both directions.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object CgmSettingsLowAlarmV1KSerializer : KSerializer<CgmSettingsLowAlarm> {
    /**
     * The order of elements here fixes the indices used below: isEnabled is 0 and threshold is 1.
     * Reordering or inserting an element changes both serialize and deserialize, so the indices
     * there must be kept in step.
     */
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSettingsLowAlarmV1") {
        element<Boolean>("isEnabled")
        element("threshold", GlucoseConcentrationV1KSerializer.descriptor)
    }

    public override fun deserialize(decoder: Decoder): CgmSettingsLowAlarm = decoder.decodeStructure(descriptor) {
            // Elements are read strictly in declaration order.
            val isEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
            val threshold = decodeSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 1),
                GlucoseConcentrationV1KSerializer,
            )

            // The object is built before requireEnd is called, so requireEnd is the last step on
            // the structure before the value is returned.
            val result = CgmSettingsLowAlarm(
                isEnabled = isEnabled,
                threshold = threshold,
            )
            requireEnd(descriptor)
            result
        }

    public override fun serialize(encoder: Encoder, `value`: CgmSettingsLowAlarm): Unit = encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isEnabled)
            // The threshold is written with the same nested serializer that reads it back, so both
            // directions share one V1 form for the concentration.
            encodeSerializableElement(descriptor, 1, GlucoseConcentrationV1KSerializer, value.threshold)
        }
}
