/*
 * Encodes and decodes BackendStatePage as a structure with three elements. states goes through the
 * cached list serializer in BackendStatePage.stateSerializers, hasMore is a boolean, and
 * boundaryInfo goes through a nullable BoundaryInfoSerializer. The order of the element calls in
 * descriptor fixes indices 0, 1 and 2. childSerializers, deserialize and serialize all rely on
 * those same indices.
 */
package sync.api

import bt.BoundaryInfo
import bt.BoundaryInfoSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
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
 * Serializer for [BackendStatePage].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BackendStatePageSerializer : GeneratedSerializer<BackendStatePage> {
  /**
   * buildClassSerialDescriptor runs its block at once, so the first use of this object forces the
   * lazy list serializer at index 0.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quanoto.rmf.dawn.sync.api.BackendStatePage") {
    element("states", BackendStatePage.stateSerializers[0]!!.value.descriptor)
    element("hasMore", Boolean.serializer().descriptor)
    element("boundaryInfo", BoundaryInfoSerializer.nullable.descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BackendStatePage.stateSerializers[0]!!.value,
      Boolean.serializer(), BoundaryInfoSerializer.nullable)

  override fun deserialize(decoder: Decoder): BackendStatePage {
    var bitMask0 = 0
    var local0: List<PushAction>? = null
    // false is only a placeholder. The mask check below rejects input in which hasMore never
    // arrived, so an unread false is never returned.
    var local1 = false
    var local2: BoundaryInfo? = null
    decoder.decodeStructure(descriptor) {
      loop@ while(true) {
        // An index outside 0..2 throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = decodeSerializableElement(descriptor, 0, BackendStatePage.stateSerializers[0]!!.value, local0)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            local1 = decodeBooleanElement(descriptor, 1)
            bitMask0 = bitMask0 or 0b10
          }
          2 -> {
            local2 = decodeNullableSerializableElement(descriptor, 2, BoundaryInfoSerializer, local2)
            bitMask0 = bitMask0 or 0b100
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // every element is required
    if (0b111 != (bitMask0 and 0b111)) {
      // boundaryInfo is nullable but still required, because its bit is set only when index 2 is
      // decoded, even as null. For example, states and hasMore alone give bitMask0 0b011, which
      // differs from 0b111, so this throws for boundaryInfo.
      throwMissingFieldException(bitMask0, 0b111, descriptor)
    }
    return BackendStatePage(
      local0!!,
      local1,
      local2)
  }

  override fun serialize(encoder: Encoder, `value`: BackendStatePage): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, BackendStatePage.stateSerializers[0]!!.value, value.states)
    encodeBooleanElement(descriptor, 1, value.hasMore)
    encodeNullableSerializableElement(descriptor, 2, BoundaryInfoSerializer, value.boundaryInfo)
  }
}
