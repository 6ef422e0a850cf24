/*
 * Serializes a map from characteristic ids to resource handles by passing every call to a kotlinx
 * map serializer. Its keys go through CharacteristicIdSerializer and its values through the
 * handle's generated serializer.
 */
package com.meldalio.bluecandy.service.acs.state.serializer

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CharacteristicIdMapSerializer : KSerializer<Map<Characteristic.Id, ResourceHandle>> {
    private val delegate = MapSerializer(
        keySerializer = CharacteristicIdSerializer,
        valueSerializer = ResourceHandle.serializer(),
    )

    override fun deserialize(decoder: Decoder) = delegate.deserialize(decoder)
    override fun serialize(encoder: Encoder, value: Map<Characteristic.Id, ResourceHandle>) =
        delegate.serialize(encoder, value)

    /**
     * The descriptor comes from the delegate, so the declared schema matches what serialize and
     * deserialize actually produce.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
