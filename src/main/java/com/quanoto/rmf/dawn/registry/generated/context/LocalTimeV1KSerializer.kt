/*
 * Converts LocalTime to and from a kotlinx.serialization structure named LocalTimeV1 with four
 * required elements at indices 0 to 3. Serializing writes each field at its fixed index inside a
 * single begin and end structure pair. Deserializing reads the fields back in that same order. It
 * passes each expected index through decodeElementIndexStrictly before reading the element, then
 * calls requireEnd after the fourth. The descriptor, both methods and the index numbers must
 * therefore change together.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

public object LocalTimeV1KSerializer : KSerializer<LocalTime> {

  /**
   * Declaration order here fixes the indices 0 to 3 that serialize and deserialize both hard-code.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
    serialName = "LocalTimeV1",
  ) {
    element(elementName = "hour", descriptor = UByte.serializer().descriptor, isOptional = false)
    element(elementName = "minute", descriptor = UByte.serializer().descriptor, isOptional = false)
    element(elementName = "second", descriptor = UByte.serializer().descriptor, isOptional = false)
    // nanoOfSecond is handled with the Int primitive calls, while the three byte fields go through
    // UByte.serializer().
    element(elementName = "nanoOfSecond", descriptor = Int.serializer().descriptor, isOptional = false)
  }

  override fun deserialize(decoder: Decoder): LocalTime = with(decoder) {
    decodeStructure(descriptor) {
      // Elements are read in their fixed declaration order.
      LocalTime(
        hour = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 0), UByte.serializer()),
        minute = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 1), UByte.serializer()),
        second = decodeSerializableElement(descriptor, decodeElementIndexStrictly(descriptor, 2), UByte.serializer()),
        nanoOfSecond = decodeIntElement(descriptor, decodeElementIndexStrictly(descriptor, 3)),
      ).also { requireEnd(descriptor) }
    }
  }

  override fun serialize(encoder: Encoder, value: LocalTime) {
    with(encoder) {
      // All four elements are written to the encoder that beginStructure returns, and that same
      // encoder then closes the structure.
      beginStructure(descriptor).also { encoder ->
        encoder.encodeSerializableElement(descriptor, 0, UByte.serializer(), value.hour)
        encoder.encodeSerializableElement(descriptor, 1, UByte.serializer(), value.minute)
        encoder.encodeSerializableElement(descriptor, 2, UByte.serializer(), value.second)
        encoder.encodeIntElement(descriptor, 3, value.nanoOfSecond)
      }.endStructure(descriptor)
    }
  }
}
