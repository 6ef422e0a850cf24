/*
 * Maps each ContextTag to a single string and back, using the tag's serialName as the wire value.
 * Encoding writes serialName directly, and decoding reads one string and compares it with the
 * serialName of each tag listed in the when, in order. A string that matches none of them raises
 * SerializationFormatException. A ContextTag value with no branch here can therefore be encoded
 * but never decoded, so the branches must be kept in step with the tags.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ContextTagV1KSerializer : KSerializer<ContextTag> {

    /**
     * A primitive STRING kind makes formats write the tag as a bare string rather than an object,
     * and the descriptor name ContextTagV1 marks this as the version 1 shape.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ContextTagV1", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ContextTag {
        // Matching is exact and case-sensitive, since the when compares the strings with plain
        // equality.
        val name = decoder.decodeString()
        // The first branch whose serialName equals the input wins. If two tags shared a
        // serialName, only the earlier one could ever be decoded.
        return when (name) {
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
            // Input that matches no branch, including an empty string, reaches the else branch and
            // throws, with the offending value in the message.
            ContextTag.FOOTONTHEFLOOR.serialName -> ContextTag.FOOTONTHEFLOOR
            else -> throw SerializationFormatException("Cannot decode ContextTagV1 from invalid value $name.")
        }
    }

    /**
     * Writes serialName with no lookup or check, so every ContextTag encodes, including any tag
     * the decoder above has no branch for.
     */
    override fun serialize(encoder: Encoder, value: ContextTag) {
        encoder.encodeString(value.serialName)
    }
}
