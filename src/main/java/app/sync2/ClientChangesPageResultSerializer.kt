/*
 * Maps ClientChangesPageResult to a structure with one element, results, which is encoded as a
 * list of SyncChange through the lazy serializer in ClientChangesPageResult.serializers. Decoding
 * reads until the decoder signals completion and sets seen to 1 if results appeared. It then
 * passes seen to the checking constructor. Encoding writes that one element.
 */
package app.sync2

import az.GeneratedSerializer
import az.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import yy.SerialDescriptor
import zy.Decoder
import zy.Encoder

public object ClientChangesPageResultSerializer :
    GeneratedSerializer<ClientChangesPageResult> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.sync.api.ClientChangesPageResult", this, 1)
        serialDescriptor.addElement("results", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reading value forces the lazy list serializer, and deserialize and serialize reuse the
        // same table entry afterwards.
        return arrayOf(ClientChangesPageResult.serializers[0]!!.value)
    }

    override fun deserialize(decoder: Decoder): ClientChangesPageResult {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ClientChangesPageResult.serializers
        var results: List<SyncChange>? = null
        var i = 1
        var seen = 0
        while (i != 0) {
            val index = composite.decodeElementIndex(descriptor)
            // Only index 0 is known. An index of -1 ends the loop, and any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // The earlier list is passed as the previous value, so a repeated results key
                // reaches the list serializer with what was already decoded.
                results = composite.decodeSerializableElement(descriptor, 0, serializers[0]!!.value as KSerializer<List<SyncChange>>, results)
                seen = 1
            } else {
                i = 0
            }
        }
        composite.endStructure(descriptor)
        // Input without a results key leaves seen at 0, and the constructor then throws the
        // missing-field exception.
        return ClientChangesPageResult(seen, results)
    }

    override fun serialize(encoder: Encoder, `value`: ClientChangesPageResult) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val resultsSerializer = ClientChangesPageResult.serializers[0]!!.value as KSerializer<List<SyncChange>>
        val results = value.results
        composite.encodeSerializableElement(descriptor, 0, resultsSerializer, results)
        composite.endStructure(descriptor)
    }
}
