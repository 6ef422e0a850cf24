/*
 * Maps ClientStatePage to a structure with one element, updates, which is encoded as a list of
 * SyncChange using the lazy serializer in ClientStatePage.serializers. Decoding loops until the
 * decoder reports completion, records in seen whether updates appeared, and relies on the
 * ClientStatePage constructor to reject input where it did not. Encoding writes the single
 * element.
 */
package app.sync2

import az.GeneratedSerializer
import az.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import yy.SerialDescriptor
import zy.Decoder
import zy.Encoder

public object ClientStatePageSerializer : GeneratedSerializer<ClientStatePage> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.sync.api.ClientStatePage", this, 1)
        // Passing false marks updates as required, so every decoded input must contain it.
        serialDescriptor.addElement("updates", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ClientStatePage.serializers[0]!!.value)
    }

    override fun deserialize(decoder: Decoder): ClientStatePage {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ClientStatePage.serializers
        var updates: List<SyncChange>? = null
        var i = 1
        var seen = 0
        while (i != 0) {
            val index = composite.decodeElementIndex(descriptor)
            // An index of -1 signals that the decoder is done. Any index except 0 throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // The unchecked cast depends on entry 0 of the table being the list serializer for
                // SyncChange. The earlier value is passed along for a repeated key.
                updates = composite.decodeSerializableElement(descriptor, 0, serializers[0]!!.value as KSerializer<List<SyncChange>>, updates)
                seen = 1
            } else {
                i = 0
            }
        }
        composite.endStructure(descriptor)
        // Example: input with no updates key gives seen 0, and the constructor throws a
        // missing-field exception instead of building a page.
        return ClientStatePage(seen, updates)
    }

    override fun serialize(encoder: Encoder, `value`: ClientStatePage) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val updatesSerializer = ClientStatePage.serializers[0]!!.value as KSerializer<List<SyncChange>>
        val updates = value.updates
        composite.encodeSerializableElement(descriptor, 0, updatesSerializer, updates)
        composite.endStructure(descriptor)
    }
}
