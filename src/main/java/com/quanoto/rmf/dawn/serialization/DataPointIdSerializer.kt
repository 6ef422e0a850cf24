/*
 * Serializes a DataPointId as its bare long value, so formats see a primitive number rather than a
 * wrapper object.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalDawnApi
object DataPointIdSerializer : KSerializer<DataPointId> {
    /**
     * The LONG kind matches the encodeLong and decodeLong calls below.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Dawn.DataPointIdSerializer", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: DataPointId) {
        encoder.encodeLong(value.value)
    }

    /**
     * Reading mirrors serialize, so a long such as 42 becomes DataPointId(42).
     */
    override fun deserialize(decoder: Decoder): DataPointId = DataPointId(decoder.decodeLong())
}
