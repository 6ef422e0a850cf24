/*
 * Converts PumpControlSpecificExtra to and from a kotlinx structure of seven elements for version
 * 1 of its encoding. The descriptor fixes each field's name, position and element serializer.
 * Deserialize reads the elements by those positions into locals, builds the object and then checks
 * that the structure has ended. Serialize writes the same positions in the same order. Both
 * amounts share InsulinAmountV1KSerializer and both floats share SpecialTokenFloatSerializer, so
 * changing those serializers changes this format too.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmountV1KSerializer
import com.meldalio.dawn.registry.generated.medication.insulin.PumpControlSpecificExtra

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object PumpControlSpecificExtraV1KSerializer :
  KSerializer<PumpControlSpecificExtra> {
  /**
   * The serial name ends in V1, and the element names and order define the stored layout. Renaming
   * or reordering elements breaks data written earlier.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PumpControlSpecificExtraV1") {
    element("lagTime", SpecialTokenFloatSerializer.descriptor)
    element("programmedImmediateAmount", InsulinAmountV1KSerializer.descriptor)
    element("programmedExtendedDuration", SpecialTokenFloatSerializer.descriptor)
    element("programmedExtendedAmount", InsulinAmountV1KSerializer.descriptor)
    element("programmedEventReceived", Boolean.serializer().descriptor)
    element("deliveredEventReceived", Boolean.serializer().descriptor)
    element("activationType", PumpActivationTypeV1KSerializer.descriptor)
  }

  // Elements are read strictly in declaration order.
  override fun deserialize(decoder: Decoder): PumpControlSpecificExtra = decoder.decodeStructure(descriptor) {
    // Each read names its expected index, 0 through 6, and these must match the descriptor
    // positions above. Inserting a field means shifting every later index in both methods.
    val lagTime = decodeSerializableElement(
      descriptor, decodeElementIndexStrictly(descriptor, 0), SpecialTokenFloatSerializer
    )
    val programmedImmediateAmount = decodeSerializableElement(
      descriptor, decodeElementIndexStrictly(descriptor, 1), InsulinAmountV1KSerializer
    )
    val programmedExtendedDuration = decodeSerializableElement(
      descriptor, decodeElementIndexStrictly(descriptor, 2), SpecialTokenFloatSerializer
    )
    val programmedExtendedAmount = decodeSerializableElement(
      descriptor, decodeElementIndexStrictly(descriptor, 3), InsulinAmountV1KSerializer
    )
    val programmedEventReceived = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 4))
    val deliveredEventReceived = decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 5))
    val activationType = decodeSerializableElement(
      descriptor, decodeElementIndexStrictly(descriptor, 6), PumpActivationTypeV1KSerializer
    )

    val result = PumpControlSpecificExtra(
      lagTime = lagTime,
      programmedImmediateAmount = programmedImmediateAmount,
      programmedExtendedDuration = programmedExtendedDuration,
      programmedExtendedAmount = programmedExtendedAmount,
      programmedEventReceived = programmedEventReceived,
      deliveredEventReceived = deliveredEventReceived,
      activationType = activationType
    )
    // This runs only after all seven elements are read. The object built above is returned only if
    // this check completes, so nothing is returned when it throws.
    requireEnd(descriptor)
    result
  }

  /**
   * Writes indices 0 to 6 in the same order deserialize reads them, because the reader expects
   * each position in turn. The booleans use the primitive element calls rather than a serializer.
   */
  override fun serialize(encoder: Encoder, value: PumpControlSpecificExtra) = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, SpecialTokenFloatSerializer, value.lagTime)
    encodeSerializableElement(descriptor, 1, InsulinAmountV1KSerializer, value.programmedImmediateAmount)
    encodeSerializableElement(
      descriptor, 2, SpecialTokenFloatSerializer, value.programmedExtendedDuration
    )
    encodeSerializableElement(descriptor, 3, InsulinAmountV1KSerializer, value.programmedExtendedAmount)
    encodeBooleanElement(descriptor, 4, value.programmedEventReceived)
    encodeBooleanElement(descriptor, 5, value.deliveredEventReceived)
    encodeSerializableElement(descriptor, 6, PumpActivationTypeV1KSerializer, value.activationType)
  }
}
