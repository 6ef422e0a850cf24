/*
 * Converts AcceptedChange to and from a structure with a single element, changeIndex, which
 * ChangeIndexSerializer handles. The descriptor is built once in init and shared by both
 * directions. deserialize records in a flag whether the element was read and passes that flag,
 * with the decoded value, to the AcceptedChange constructor.
 */
package app.sync2

import az.GeneratedSerializer
import az.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import sync.ChangeIndex
import sync.ChangeIndexSerializer
import kotlinx.serialization.KSerializer
import yy.SerialDescriptor
import zy.Decoder
import zy.Encoder

public object AcceptedSerializer : GeneratedSerializer<AcceptedChange> {

    override val descriptor: SerialDescriptor

    init {
        // The element count of 1 matches the single addElement call below, so index 0 is the only
        // valid element index.
        val serialDescriptor = PluginGeneratedSerialDescriptor("ACCEPTED", this, 1)
        serialDescriptor.addElement("changeIndex", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ChangeIndexSerializer)
    }

    override fun deserialize(decoder: Decoder): AcceptedChange {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var changeIndex: ChangeIndex? = null
        var i: Int = 1
        var seen: Int = 0
        while (i != 0) {
            val index: Int = composite.decodeElementIndex(descriptor)
            // An index of -1 means the decoder has no more elements and ends the loop. Any index
            // other than 0 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // The value decoded so far is passed as the previous argument, so a repeated
                // changeIndex key reaches ChangeIndexSerializer with the earlier result.
                changeIndex = composite.decodeSerializableElement(descriptor, 0, ChangeIndexSerializer, changeIndex)
                seen = 1
            } else {
                i = 0
            }
        }
        composite.endStructure(descriptor)
        // seen is 1 when changeIndex appeared and 0 when it did not. In the second case the
        // constructor also receives changeIndex as null.
        return AcceptedChange(seen, changeIndex)
    }

    override fun serialize(encoder: Encoder, `value`: AcceptedChange) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializer = ChangeIndexSerializer
        val changeIndex = value.changeIndex
        composite.encodeSerializableElement(descriptor, 0, serializer, changeIndex)
        composite.endStructure(descriptor)
    }
}
