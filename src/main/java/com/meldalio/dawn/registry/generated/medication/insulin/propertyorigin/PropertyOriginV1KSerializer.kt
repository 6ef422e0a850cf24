/*
 * Encodes PropertyOrigin as a primitive string taken from each constant's serialName. Decoding
 * matches the incoming string back against those names.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PropertyOriginV1KSerializer : KSerializer<PropertyOrigin> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PropertyOriginV1", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PropertyOrigin {
        val serialName = decoder.decodeString()
        // Matching is exact and case-sensitive: "MISSING" decodes to MISSING, while "missing" or
        // any other unlisted text throws SerializationFormatException.
        return when(serialName) {
            PropertyOrigin.APP_MANUAL.serialName -> PropertyOrigin.APP_MANUAL
            PropertyOrigin.DEVICE_SENSOR.serialName -> PropertyOrigin.DEVICE_SENSOR
            PropertyOrigin.DEVICE_SETTING.serialName -> PropertyOrigin.DEVICE_SETTING
            PropertyOrigin.APP_SETTING.serialName -> PropertyOrigin.APP_SETTING
            PropertyOrigin.MISSING.serialName -> PropertyOrigin.MISSING
            else -> throw SerializationFormatException("Cannot decode PropertyOriginV1 from invalid value $serialName.")
        }
    }

    override fun serialize(encoder: Encoder, value: PropertyOrigin) {
        // Writes serialName, which deserialize maps back to the same constant.
        encoder.encodeString(value.serialName)
    }
}
