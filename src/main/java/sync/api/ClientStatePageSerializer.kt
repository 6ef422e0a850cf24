/*
 * Maps ClientStatePage onto a structure with one required element, updates. That list of
 * PushAction is encoded and decoded by the serializer created on first use in
 * ClientStatePage.updatesSerializers. deserialize collects the element into local0, checks its
 * presence bit, then builds the page; serialize writes the same element at index 0.
 */
package sync.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [ClientStatePage].
 */
@OptIn(InternalSerializationApi::class)
public object ClientStatePageSerializer : GeneratedSerializer<ClientStatePage> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quanoto.rmf.dawn.sync.api.ClientStatePage") {
    element("updates", ClientStatePage.updatesSerializers[0]!!.value.descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ClientStatePage.updatesSerializers[0]!!.value)

  override fun deserialize(decoder: Decoder): ClientStatePage {
    var bitMask0 = 0
    var local0: List<PushAction>? = null
    decoder.decodeStructure(descriptor) {
      loop@ while(true) {
        // A decoder may report elements in any order, and DECODE_DONE ends the loop. A repeated
        // updates element is decoded again, with the earlier list passed in as the old value.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = decodeSerializableElement(descriptor, 0, ClientStatePage.updatesSerializers[0]!!.value, local0)
            bitMask0 = bitMask0 or 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // every element is required
    if (0b1 != (bitMask0 and 0b1)) {
      throwMissingFieldException(bitMask0, 0b1, descriptor)
    }
    // The !! cannot fail here, because the mask check above has already thrown when updates was
    // absent.
    return ClientStatePage(local0!!)
  }

  override fun serialize(encoder: Encoder, `value`: ClientStatePage): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, ClientStatePage.updatesSerializers[0]!!.value, value.updates)
  }
}
