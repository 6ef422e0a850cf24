/*
 * Converts ContextTag to and from a bare string in the version-1 format. serialize writes the
 * constant's serialName; deserialize reads one string and maps it back by exact, case-sensitive
 * comparison with each serialName, throwing SerializationFormatException when nothing matches. The
 * two directions agree only while every constant has a branch in the when, so the enum and this
 * mapping have to be changed together.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** [KSerializer] for types serialized with the [TypeCodec] for [ContextTag]. */
object ContextTagV1KSerializer : KSerializer<ContextTag> {
  /**
   * Declared as a primitive STRING, so a format such as JSON writes a tag as a plain string rather
   * than an object; ContextTagV1 is the serial name of this shape.
   */
  override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("ContextTagV1", PrimitiveKind.STRING)

  /**
   * Comparison is exact: "LUNCH" yields LUNCH, while "lunch" or " LUNCH" fall through to the else
   * branch.
   */
  override fun deserialize(decoder: Decoder): ContextTag {
    val decodedString = decoder.decodeString()
    // Branches are checked top to bottom; since every serialName is distinct, at most one branch
    // matches.
    return when (decodedString) {
      ContextTag.BREAKFAST.serialName -> ContextTag.BREAKFAST
      ContextTag.SNACK.serialName -> ContextTag.SNACK
      ContextTag.LUNCH.serialName -> ContextTag.LUNCH
      ContextTag.DINNER.serialName -> ContextTag.DINNER
      ContextTag.BEFOREMEAL.serialName -> ContextTag.BEFOREMEAL
      ContextTag.AFTERMEAL.serialName -> ContextTag.AFTERMEAL
      ContextTag.CORRECTION.serialName -> ContextTag.CORRECTION
      ContextTag.HYPOFEELING.serialName -> ContextTag.HYPOFEELING
      ContextTag.FASTING.serialName -> ContextTag.FASTING
      ContextTag.HYPERFEELING.serialName -> ContextTag.HYPERFEELING
      ContextTag.OFFICEWORK.serialName -> ContextTag.OFFICEWORK
      ContextTag.BEDTIME.serialName -> ContextTag.BEDTIME
      ContextTag.SPORTS.serialName -> ContextTag.SPORTS
      ContextTag.SLEEPING.serialName -> ContextTag.SLEEPING
      ContextTag.MENSTRUATION.serialName -> ContextTag.MENSTRUATION
      ContextTag.BEFORESPORTS.serialName -> ContextTag.BEFORESPORTS
      ContextTag.AFTERSPORTS.serialName -> ContextTag.AFTERSPORTS
      ContextTag.CATHETERCHANGE.serialName -> ContextTag.CATHETERCHANGE
      ContextTag.NEEDLECHANGE.serialName -> ContextTag.NEEDLECHANGE
      ContextTag.HAPPY.serialName -> ContextTag.HAPPY
      ContextTag.TIRED.serialName -> ContextTag.TIRED
      ContextTag.STRESS.serialName -> ContextTag.STRESS
      ContextTag.CHILLING.serialName -> ContextTag.CHILLING
      ContextTag.PISSEDOFF.serialName -> ContextTag.PISSEDOFF
      ContextTag.EXCITED.serialName -> ContextTag.EXCITED
      ContextTag.SAD.serialName -> ContextTag.SAD
      ContextTag.NERVOUS.serialName -> ContextTag.NERVOUS
      ContextTag.HOUSEWORK.serialName -> ContextTag.HOUSEWORK
      ContextTag.SHIFTWORK.serialName -> ContextTag.SHIFTWORK
      ContextTag.MANUALWORK.serialName -> ContextTag.MANUALWORK
      ContextTag.WORK.serialName -> ContextTag.WORK
      ContextTag.PARTY.serialName -> ContextTag.PARTY
      ContextTag.BINGING.serialName -> ContextTag.BINGING
      ContextTag.DRUNK.serialName -> ContextTag.DRUNK
      ContextTag.HUNGOVER.serialName -> ContextTag.HUNGOVER
      ContextTag.TRAVELLING.serialName -> ContextTag.TRAVELLING
      ContextTag.DRIVING.serialName -> ContextTag.DRIVING
      ContextTag.VACATION.serialName -> ContextTag.VACATION
      ContextTag.ONTHEROAD.serialName -> ContextTag.ONTHEROAD
      ContextTag.EATINGOUT.serialName -> ContextTag.EATINGOUT
      ContextTag.SHOPPING.serialName -> ContextTag.SHOPPING
      ContextTag.CARBSGUESS.serialName -> ContextTag.CARBSGUESS
      ContextTag.SPECIALSITUATION.serialName -> ContextTag.SPECIALSITUATION
      ContextTag.SICK.serialName -> ContextTag.SICK
      ContextTag.PAIN.serialName -> ContextTag.PAIN
      ContextTag.ALLERGIES.serialName -> ContextTag.ALLERGIES
      ContextTag.HEADACHE.serialName -> ContextTag.HEADACHE
      // Any unmatched string, for example "UNKNOWN", reaches the else below, which raises
      // SerializationFormatException quoting the bad value.
      ContextTag.FOOTONTHEFLOOR.serialName -> ContextTag.FOOTONTHEFLOOR
      else ->
          throw SerializationFormatException(
              "Cannot decode ContextTagV1 from invalid value $decodedString.", 0)
    }
  }

  /**
   * Writes the serialName, not the constant name or ordinal, so renaming or reordering constants
   * leaves encoded output unchanged as long as serialName stays the same.
   */
  override fun serialize(encoder: Encoder, value: ContextTag) {
    encoder.encodeString(value.serialName)
  }
}
