/*
 * Encodes a bolus advice link as just its data point id, delegating both directions to
 * DataPointIdSerializer with no wrapper structure.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import app.serialization.DataPointIdSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object BolusAdviceLinkV1KSerializer: KSerializer<BolusAdviceLink> {
    /**
     * Borrowing that serializer's descriptor gives the link the same form as a bare data point id.
     */
    override val descriptor: SerialDescriptor = DataPointIdSerializer.descriptor

    override fun deserialize(decoder: Decoder): BolusAdviceLink {
        return BolusAdviceLink(dataPointId = decoder.decodeSerializableValue(deserializer = DataPointIdSerializer))
    }

    override fun serialize(encoder: Encoder, value: BolusAdviceLink) {
        encoder.encodeSerializableValue(serializer = DataPointIdSerializer, value = value.dataPointId)
    }
}
