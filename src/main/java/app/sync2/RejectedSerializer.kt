/*
 * Reads and writes Rejected as a structure with two elements: reason at index 0 and backendState
 * at index 1. reason is handled by the lazy serializer in Rejected.serializers, and backendState
 * by a nullable BackendStateSerializer. Decoding sets bit 1 or 2 in seen for each element it reads
 * and leaves the check for missing elements to the Rejected constructor. Encoding writes both
 * elements in index order.
 */
package app.sync2

import az.GeneratedSerializer
import az.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import sync.BackendState
import sync.BackendStateSerializer
import v8.nullable
import kotlinx.serialization.KSerializer
import yy.SerialDescriptor
import zy.Decoder
import zy.Encoder

public object RejectedSerializer : GeneratedSerializer<Rejected> {

    override val descriptor: SerialDescriptor

    init {
        // Both elements are registered with optional set to false, so each must appear in decoded
        // input.
        val serialDescriptor = PluginGeneratedSerialDescriptor("REJECTED", this, 2)
        serialDescriptor.addElement("reason", false)
        serialDescriptor.addElement("backendState", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match element indices. backendState is wrapped as nullable so that a null
        // state is a valid element value.
        return arrayOf(Rejected.serializers[0]!!.value, BackendStateSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Rejected {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = Rejected.serializers
        var reason: RejectionReason? = null
        var i: Int = 1
        var seen: Int = 0
        var backendState: BackendState? = null
        while (i != 0) {
            // An index of -1 ends the loop. Indices 0 and 1 decode reason or backendState, and any
            // other index throws UnknownFieldException.
            val index: Int = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw UnknownFieldException(index)
                    }
                    // When this key is absent, backendState stays null and bit 2 stays unset,
                    // which the constructor reports as a missing field.
                    backendState = composite.decodeNullableSerializableElement(descriptor, 1, BackendStateSerializer, backendState)
                    seen = seen or 2
                } else {
                    // The cast is unchecked and relies on entry 0 being the RejectionReason
                    // serializer. The earlier value is passed along for a repeated key.
                    reason = composite.decodeSerializableElement(descriptor, 0, serializers[0]!!.value as KSerializer<RejectionReason>, reason)
                    seen = seen or 1
                }
            } else {
                i = 0
            }
        }
        composite.endStructure(descriptor)
        // Example: if only reason is read, seen is 1. Since 1 and 3 gives 1, not 3, construction
        // throws.
        return Rejected(seen, reason, backendState)
    }

    override fun serialize(encoder: Encoder, `value`: Rejected) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val reasonSerializer = Rejected.serializers[0]!!.value as KSerializer<RejectionReason>
        val reason = value.reason
        composite.encodeSerializableElement(descriptor, 0, reasonSerializer, reason)
        // A null backendState is handed to the encoder as a null element value rather than skipped
        // here.
        composite.encodeNullableSerializableElement(descriptor, 1, BackendStateSerializer, value.backendState)
        composite.endStructure(descriptor)
    }
}
