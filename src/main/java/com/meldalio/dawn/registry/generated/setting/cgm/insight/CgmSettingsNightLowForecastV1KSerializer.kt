/*
 * Reads and writes CgmSettingsNightLowForecast as a two-element structure: isEnabled at index 0
 * and alertTime at index 1, with alertTime handled by LocalTimeV1KSerializer. The descriptor fixes
 * those indices, and serialize and deserialize both follow them in that order, so all three must
 * change together.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.insight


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

/**
 * KSerializer for version '1' of the encoded data type [CgmSettingsNightLowForecast].
 */
public object CgmSettingsNightLowForecastV1KSerializer : KSerializer<CgmSettingsNightLowForecast> {
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "CgmSettingsNightLowForecastV1"
    ) {
        element(
            elementName = "isEnabled",
            descriptor = Boolean.serializer().descriptor,
            isOptional = false,
        )
        element(
            elementName = "alertTime",
            descriptor = LocalTimeV1KSerializer.descriptor,
            isOptional = false,
        )
    }

    public override fun deserialize(decoder: Decoder): CgmSettingsNightLowForecast =
        decoder.decodeStructure(descriptor) {
            // The expected index is passed in, so isEnabled is taken as element 0 before alertTime
            // is taken as element 1.
            val isEnabled = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0))
            val alertTime = decodeSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 1),
                LocalTimeV1KSerializer,
            )

            CgmSettingsNightLowForecast(isEnabled = isEnabled, alertTime = alertTime).apply {
                // Runs inside the decodeStructure block after both elements are read. Because it
                // sits in apply, the block still returns the newly built value.
                requireEnd(descriptor)
            }
        }

    public override fun serialize(encoder: Encoder, `value`: CgmSettingsNightLowForecast): Unit =
        encoder.encodeStructure(descriptor) {
            // Writes in the same index order the decoder expects, 0 then 1.
            encodeBooleanElement(descriptor, 0, value.isEnabled)
            encodeSerializableElement(descriptor, 1, LocalTimeV1KSerializer, value.alertTime)
        }
}
