/*
 * Serializes Rejected, a PushAction, as a structure named REJECTED with two elements. reason uses
 * the serializer cached in Rejected.reasonSerializers, and backendState uses a nullable
 * BackendStateSerializer. If PushAction is encoded polymorphically, kotlinx.serialization uses
 * this serial name as the type tag by default, so renaming it changes what is written for a
 * Rejected.
 */
package sync.api

import bt.BackendState
import bt.BackendStateSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
 * Serializer for [Rejected].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object RejectedSerializer : GeneratedSerializer<Rejected> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("REJECTED") {
    // reasonSerializers[0] holds serializer<RejectionType>(), looked up on first use, so building
    // the descriptor triggers that lookup.
    element("reason", Rejected.reasonSerializers[0]!!.value.descriptor)
    element("backendState", BackendStateSerializer.nullable.descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Rejected.reasonSerializers[0]!!.value,
      BackendStateSerializer.nullable)

  override fun deserialize(decoder: Decoder): Rejected {
    var bitMask0 = 0
    var local0: RejectionType? = null
    var local1: BackendState? = null
    decoder.decodeStructure(descriptor) {
      loop@ while(true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = decodeSerializableElement(descriptor, 0, Rejected.reasonSerializers[0]!!.value, local0)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            // decodeNullableSerializableElement lets an explicit null through as local1 while
            // still marking bit 1 as seen.
            local1 = decodeNullableSerializableElement(descriptor, 1, BackendStateSerializer, local1)
            bitMask0 = bitMask0 or 0b10
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // every element is required
    if (0b11 != (bitMask0 and 0b11)) {
      // Both reason and backendState must appear. For example, input with only reason gives
      // bitMask0 0b01, and 0b01 and 0b11 is 0b01, so backendState is reported missing.
      throwMissingFieldException(bitMask0, 0b11, descriptor)
    }
    return Rejected(
      local0!!,
      local1)
  }

  override fun serialize(encoder: Encoder, `value`: Rejected): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, Rejected.reasonSerializers[0]!!.value, value.reason)
    encodeNullableSerializableElement(descriptor, 1, BackendStateSerializer, value.backendState)
  }
}
