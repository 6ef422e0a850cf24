/*
 * Converts CgmSettingsNightLowForecast to and from a two-element structure named
 * CgmSettingsNightLowForecastV1, with the alert time handed to LocalTimeV1KSerializer. It is the
 * field-level serializer inside the version 1 encoded-data serializer, so changing its elements
 * changes what version 1 data looks like.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.insight

import com.meldalio.dawn.registry.generated.context.LocalTimeV1KSerializer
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

public object CgmSettingsNightLowForecastV1KSerializer : KSerializer<CgmSettingsNightLowForecast> {
    /**
     * The order of elements sets the indices used below: isEnabled is 0 and alertTime is 1.
     * Serialize and deserialize must keep the same numbers.
     */
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmSettingsNightLowForecastV1") {
        element<Boolean>("isEnabled")
        element("alertTime", LocalTimeV1KSerializer.descriptor)
    }

    public override fun deserialize(decoder: Decoder): CgmSettingsNightLowForecast = decoder.decodeStructure(descriptor) {
            // Elements are read strictly in declaration order.
            val isEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
            val alertTime = decodeSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 1),
                LocalTimeV1KSerializer,
            )

            // The result is built before requireEnd is called, so requireEnd is the last step on
            // the structure before the value is returned.
            val result = CgmSettingsNightLowForecast(
                isEnabled = isEnabled,
                alertTime = alertTime,
            )
            requireEnd(descriptor)
            result
        }

    public override fun serialize(encoder: Encoder, `value`: CgmSettingsNightLowForecast): Unit = encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isEnabled)
            encodeSerializableElement(descriptor, 1, LocalTimeV1KSerializer, value.alertTime)
        }
}
