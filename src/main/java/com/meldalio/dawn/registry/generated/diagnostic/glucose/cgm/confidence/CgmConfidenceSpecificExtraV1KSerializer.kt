/*
 * KSerializer for CgmConfidenceSpecificExtra in its version 1 form. The descriptor fixes three
 * elements (time offset, quality and status), and both directions visit them in index order.
 * Quality and status are delegated to their own V1 serializers, so their layouts nest inside this
 * one.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatusV1KSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

@InternalSerializationApi
@ExperimentalSerializationApi
internal object CgmConfidenceSpecificExtraV1KSerializer : KSerializer<CgmConfidenceSpecificExtra> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmConfidenceSpecificExtraV1") {
        element("timeOffset", UShort.serializer().descriptor)
        // Quality is the only optional element, matching the nullable quality property.
        element("quality", CgmConfidenceMeasurementQualityV1KSerializer.descriptor, isOptional = true)
        element("status", CgmConfidenceStatusV1KSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): CgmConfidenceSpecificExtra {
        // Each field is fetched at its fixed index, 0 to 2, through decodeElementIndexStrictly
        // instead of a loop over the index the decoder reports. requireEnd then runs before the
        // object leaves the block.
        val decoded = decoder.decodeStructure(descriptor) {
            val extra = CgmConfidenceSpecificExtra(
                timeOffset = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), UShort.serializer()),
                quality = decodeNullableSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), CgmConfidenceMeasurementQualityV1KSerializer),
                status = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 2), CgmConfidenceStatusV1KSerializer),
            )
            requireEnd(descriptor)
            extra
        }
        return decoded
    }

    override fun serialize(encoder: Encoder, value: CgmConfidenceSpecificExtra) {
        val encoderComposite = encoder.beginStructure(descriptor)
        encoderComposite.encodeSerializableElement(descriptor, 0, UShort.serializer(), value.timeOffset)
        // A null quality goes through the nullable encode call at index 1, mirroring the nullable
        // decode above.
        encoderComposite.encodeNullableSerializableElement(descriptor, 1, CgmConfidenceMeasurementQualityV1KSerializer, value.quality)
        encoderComposite.encodeSerializableElement(descriptor, 2, CgmConfidenceStatusV1KSerializer, value.status)
        encoderComposite.endStructure(descriptor)
    }
}
