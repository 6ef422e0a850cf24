/*
 * Converts Accepted to and from a structure with one element, changeIndex, which is written with
 * ChangeIndexSerializer. Accepted keeps the bare value, but the encoded form holds a ChangeIndex.
 * So serialize wraps value.changeIndex in a ChangeIndex, and deserialize unwraps it again with
 * .value.
 */
package sync.api

import bt.ChangeIndex
import bt.ChangeIndexSerializer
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
 * Serializer for [Accepted].
 */
@OptIn(InternalSerializationApi::class)
internal object AcceptedSerializer : GeneratedSerializer<Accepted> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ACCEPTED") {
    element("changeIndex", ChangeIndexSerializer.descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ChangeIndexSerializer)

  /**
   * Reads elements in whatever order the decoder reports them. Bit 0 of bitMask0 records that
   * changeIndex arrived, and a repeated changeIndex replaces local0.
   */
  override fun deserialize(decoder: Decoder): Accepted {
    var bitMask0 = 0
    var local0: ChangeIndex? = null
    decoder.decodeStructure(descriptor) {
      loop@ while(true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = decodeSerializableElement(descriptor, 0, ChangeIndexSerializer, local0)
            bitMask0 = bitMask0 or 0b1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // every element is required
    if (0b1 != (bitMask0 and 0b1)) {
      // Input without changeIndex leaves bitMask0 at 0, so 0b1 and 0 gives 0. This call then
      // reports changeIndex as missing, before the !! below could fail on a null.
      throwMissingFieldException(bitMask0, 0b1, descriptor)
    }
    return Accepted(local0!!.value)
  }

  override fun serialize(encoder: Encoder, `value`: Accepted): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, ChangeIndexSerializer, ChangeIndex(value.changeIndex))
  }
}
