/*
 * Converts BolusAdviceSpecificExtra to and from a kotlinx.serialization structure of seven indexed
 * elements, the layout behind version 1 of its encoded data. The descriptor fixes each element's
 * name and index. Serialize writes the elements in index order 0 to 6, and deserialize reads them
 * back in that same order before it builds the object. The descriptor, both methods and the data
 * class constructor must therefore change together.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import kotlinx.serialization.builtins.serializer
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly

/**
 *
 * BolusAdviceSpecificExtraV1 Serialization Descriptor
 */
object BolusAdviceSpecificExtraV1KSerializer : kotlinx.serialization.KSerializer<BolusAdviceSpecificExtra> {
  /**
   * The serial name and the declaration order below define the version 1 layout, and elements take
   * indices 0 to 6 in the order they are declared.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("BolusAdviceSpecificExtraV1")
  {
  element("agentId", ULong.serializer().descriptor)

  element("currentBloodGlucoseTarget",
      com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer.descriptor)

  // Only this element is marked optional, matching the one nullable property, so a format may
  // leave it out.
  element("currentDeltaBloodGlucose",
      com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer.descriptor,
      isOptional = true)

  element("correctionMealIncrease",
      com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer.descriptor)

  element("correctionDeltaBloodGlucose",
      com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer.descriptor)

  element("currentlyAllowedBloodGlucose",
      com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer.descriptor)

  element("maxAllowedBloodGlucose",
      com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer.descriptor)

  }

  /**
   * Opens one structure, writes each property at its descriptor index, then closes it;
   * endStructure must follow the last element so the encoder can finish the object.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: BolusAdviceSpecificExtra) {
    val struct = encoder.beginStructure(descriptor)

    struct.encodeSerializableElement(descriptor, 0, ULong.serializer(), value.agentId)

    struct.encodeSerializableElement(descriptor, 1,
        com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer,
        value.currentBloodGlucoseTarget)

    // Uses the nullable variant because currentDeltaBloodGlucose may be null, while the plain
    // variant takes only a non-null value.
    struct.encodeNullableSerializableElement(descriptor, 2,
        com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer,
        value.currentDeltaBloodGlucose)

    struct.encodeSerializableElement(descriptor, 3,
        com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer,
        value.correctionMealIncrease)

    struct.encodeSerializableElement(descriptor, 4,
        com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer,
        value.correctionDeltaBloodGlucose)

    struct.encodeSerializableElement(descriptor, 5,
        com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer,
        value.currentlyAllowedBloodGlucose)

    struct.encodeSerializableElement(descriptor, 6,
        com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer,
        value.maxAllowedBloodGlucose)

    struct.endStructure(descriptor)
  }

  /**
   * Reads in fixed index order 0 to 6: each call hands the expected index to
   * decodeElementIndexStrictly and decodes the element at the index it returns.
   */
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BolusAdviceSpecificExtra {
      val struct = decoder.beginStructure(descriptor)

      val agentId = struct.decodeSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 0),
          ULong.serializer(), null)

      val currentBloodGlucoseTarget = struct.decodeSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 1),
          com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer, null)

      // The nullable variant lets an encoded null become a null currentDeltaBloodGlucose.
      val currentDeltaBloodGlucose = struct.decodeNullableSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 2),
          com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer, null)

      val correctionMealIncrease = struct.decodeSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 3),
          com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer, null)

      val correctionDeltaBloodGlucose = struct.decodeSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 4),
          com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer, null)

      val currentlyAllowedBloodGlucose = struct.decodeSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 5),
          com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer, null)

      val maxAllowedBloodGlucose = struct.decodeSerializableElement(descriptor,
          struct.decodeElementIndexStrictly(descriptor, 6),
          com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer, null)


      // Arguments are positional, and six of them share the GlucoseConcentration type, so swapping
      // two, say correctionMealIncrease and correctionDeltaBloodGlucose, still compiles but stores
      // each value in the other's property.
      val newInstance = BolusAdviceSpecificExtra(
        agentId,
        currentBloodGlucoseTarget,
        currentDeltaBloodGlucose,
        correctionMealIncrease,
        correctionDeltaBloodGlucose,
        currentlyAllowedBloodGlucose,
        maxAllowedBloodGlucose,
      )

      // requireEnd runs only after all seven elements are read and before endStructure closes the
      // structure.
      struct.requireEnd(descriptor)
      struct.endStructure(descriptor)

    return newInstance
  }
}
