/*
 * Reads and writes BackendStatePage as a structure with three elements. states goes through the
 * lazy list serializer in BackendStatePage.serializers, hasMore is a boolean, and boundaryInfo
 * uses a nullable BoundaryInformationSerializer. Decoding accepts the fields in whatever order the
 * decoder reports them and sets one bit per field in seen. It leaves the required-field check to
 * the BackendStatePage constructor that takes that mask. Encoding writes the three elements in
 * index order.
 */
package app.sync2

import az.BooleanSerializer
import az.GeneratedSerializer
import az.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import sync.BackendState
import sync.BoundaryInformation
import sync.BoundaryInformationSerializer
import v8.nullable
import kotlinx.serialization.KSerializer
import yy.SerialDescriptor
import zy.Decoder
import zy.Encoder

public object BackendStatePageSerializer : GeneratedSerializer<BackendStatePage> {

    override val descriptor: SerialDescriptor

    init {
        // Each addElement passes false for optional, so every element counts as required for the
        // missing-field check, boundaryInfo included.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.quanoto.rmf.dawn.sync.api.BackendStatePage", this, 3)
        serialDescriptor.addElement("states", false)
        serialDescriptor.addElement("hasMore", false)
        serialDescriptor.addElement("boundaryInfo", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow element indices 0, 1 and 2. boundaryInfo is wrapped as nullable so
        // that null is a legal element value.
        return arrayOf(BackendStatePage.serializers[0]!!.value, BooleanSerializer, BoundaryInformationSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BackendStatePage {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = BackendStatePage.serializers
        var states: List<BackendState>? = null
        var i: Int = 1
        var seen: Int = 0
        var hasMore = false
        var boundaryInfo: BoundaryInformation? = null
        while (i != 0) {
            // An index of -1 ends the loop. Indices 0 to 2 each decode one field and set bit 1, 2
            // or 4, and any other index throws UnknownFieldException.
            val index: Int = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw UnknownFieldException(index)
                        }
                        // When this key is absent, boundaryInfo stays null and bit 4 stays unset,
                        // which the constructor reports as a missing field.
                        boundaryInfo = composite.decodeNullableSerializableElement(descriptor, 2, BoundaryInformationSerializer, boundaryInfo)
                        seen = seen or 4
                    } else {
                        hasMore = composite.decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                } else {
                    // The cast is unchecked; it relies on entry 0 of the table having been built
                    // as a list of BackendState.
                    states = composite.decodeSerializableElement(descriptor, 0, serializers[0]!!.value as KSerializer<List<BackendState>>, states)
                    seen = seen or 1
                }
            } else {
                i = 0
            }
        }
        composite.endStructure(descriptor)
        // Example: if states and hasMore are read but boundaryInfo is absent, seen is 1 or 2,
        // which is 3. The constructor rejects this because it needs 7.
        return BackendStatePage(seen, states, hasMore, boundaryInfo)
    }

    override fun serialize(encoder: Encoder, `value`: BackendStatePage) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val statesSerializer = BackendStatePage.serializers[0]!!.value as KSerializer<List<BackendState>>
        val states = value.states
        composite.encodeSerializableElement(descriptor, 0, statesSerializer, states)
        composite.encodeBooleanElement(descriptor, 1, value.hasMore)
        composite.encodeNullableSerializableElement(descriptor, 2, BoundaryInformationSerializer, value.boundaryInfo)
        composite.endStructure(descriptor)
    }
}
