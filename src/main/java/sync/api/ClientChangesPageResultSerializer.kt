/*
 * Turns ClientChangesPageResult into a one-element structure, results, and back. It uses the list
 * serializer cached at index 0 of ClientChangesPageResult.resultsSerializers. That same lazy
 * instance backs the descriptor, childSerializers, decoding and encoding, so all four agree on the
 * element type of the list.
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
 * Serializer for [ClientChangesPageResult].
 */
@OptIn(InternalSerializationApi::class)
public object ClientChangesPageResultSerializer : GeneratedSerializer<ClientChangesPageResult> {
  /**
   * The !! holds because index 0 of resultsSerializers is initialized to a lazy rather than null.
   * Its PUBLICATION mode may build the list serializer more than once under contention, but every
   * caller then sees the one stored value.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.quanoto.rmf.dawn.sync.api.ClientChangesPageResult") {
    element("results", ClientChangesPageResult.resultsSerializers[0]!!.value.descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ClientChangesPageResult.resultsSerializers[0]!!.value)

  override fun deserialize(decoder: Decoder): ClientChangesPageResult {
    var bitMask0 = 0
    var local0: List<PushAction>? = null
    decoder.decodeStructure(descriptor) {
      loop@ while(true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = decodeSerializableElement(descriptor, 0, ClientChangesPageResult.resultsSerializers[0]!!.value, local0)
            bitMask0 = bitMask0 or 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // every element is required
    if (0b1 != (bitMask0 and 0b1)) {
      // Reached when the input has no results element. An empty list still counts as present,
      // since only the absence of the element leaves bit 0 clear.
      throwMissingFieldException(bitMask0, 0b1, descriptor)
    }
    return ClientChangesPageResult(local0!!)
  }

  override fun serialize(encoder: Encoder, `value`: ClientChangesPageResult): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, ClientChangesPageResult.resultsSerializers[0]!!.value, value.results)
  }
}
