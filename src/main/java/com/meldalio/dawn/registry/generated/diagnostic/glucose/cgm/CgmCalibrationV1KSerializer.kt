/*
 * Encodes a CgmCalibration as a three-element structure named CgmCalibrationV1 and decodes it
 * back. Each field is handled by its own V1 serializer: GlucoseConcentrationV1KSerializer for the
 * concentration, and the string-based enum serializers for status and trust status. Both
 * directions address the elements by the indices 0, 1 and 2.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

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

public object CgmCalibrationV1KSerializer : KSerializer<CgmCalibration> {
    /**
     * The order of these lines fixes the indices used below: glucoseConcentration is 0, status 1,
     * trustStatus 2. Reordering them would pair names with the wrong serializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CgmCalibrationV1") {
        element("glucoseConcentration", GlucoseConcentrationV1KSerializer.descriptor)
        element("status", CgmCalibrationResultV1KSerializer.descriptor)
        element("trustStatus", CgmCalibrationTrustStatusV1KSerializer.descriptor)
    }

    public override fun serialize(encoder: Encoder, value: CgmCalibration) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, GlucoseConcentrationV1KSerializer, value.glucoseConcentration)
            encodeSerializableElement(descriptor, 1, CgmCalibrationResultV1KSerializer, value.status)
            encodeSerializableElement(descriptor, 2, CgmCalibrationTrustStatusV1KSerializer, value.trustStatus)
        }
    }

    // Elements must appear in declaration order and nothing may follow them.
    public override fun deserialize(decoder: Decoder): CgmCalibration =
        decoder.decodeStructure(descriptor) {
            // Named arguments are evaluated in the order written, so the elements are read as 0,
            // then 1, then 2. Each decodeElementIndexStrictly call gets the index expected at that
            // point, and its result is the index passed on.
            val result = CgmCalibration(
                glucoseConcentration = decodeSerializableElement(
                    descriptor,
                    decodeElementIndexStrictly(descriptor, 0),
                    GlucoseConcentrationV1KSerializer
                ),
                status = decodeSerializableElement(
                    descriptor,
                    decodeElementIndexStrictly(descriptor, 1),
                    CgmCalibrationResultV1KSerializer
                ),
                trustStatus = decodeSerializableElement(
                    descriptor,
                    decodeElementIndexStrictly(descriptor, 2),
                    CgmCalibrationTrustStatusV1KSerializer
                )
            )
            // The constructed value is returned only if this call completes.
            requireEnd(descriptor)
            result
        }
}
