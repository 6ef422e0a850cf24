/*
 * Converts ActivityType to and from a single string on the wire, using each constant's serialName
 * as its text. serialize writes that serialName unchanged. deserialize reads one string and checks
 * it against the serialNames branch by branch, returning the first constant whose serialName
 * equals it exactly. Text that matches no branch is never mapped to a default constant; it raises
 * SerializationFormatException naming the value. ActivityV1KSerializer reuses this descriptor for
 * its activityType element, so this object decides how that field looks in encoded Activity data.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import app.semantics.primitiveDescriptor
import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom KSerializer for [ActivityType].
 */
public object ActivityTypeV1KSerializer : KSerializer<ActivityType> {

    /**
     * Declared with PrimitiveKind.STRING to match the single decodeString and encodeString calls
     * below; the name ActivityTypeV1 is also the one used in the decode error message.
     */
    override val descriptor: SerialDescriptor = primitiveDescriptor("ActivityTypeV1", PrimitiveKind.STRING)

    /**
     * A value written by serialize comes back as the same constant only while that constant has a
     * branch here and no earlier branch shares its serialName. A constant added to ActivityType
     * without a branch can still be encoded, but its text will then fail to decode.
     */
    override fun deserialize(decoder: Decoder): ActivityType {
        // The decoded text is compared as is, with no trimming or case folding, so a value that
        // differs from a serialName only in case or surrounding spaces falls through to the error.
        val value = decoder.decodeString()
        // Branches are tested top to bottom with String equality, so decoding costs one comparison
        // per branch passed: text equal to YOGA's serialName, the last of the 89 branches, matches
        // only after 88 failed comparisons. If two constants had the same serialName, the one
        // listed first would always win.
        return when {
            // Each branch reads serialName from the constant itself, so changing a constant's
            // serialName changes encoding and decoding together.
            value == ActivityType.ACTIVE_HOBBY.serialName -> ActivityType.ACTIVE_HOBBY
            value == ActivityType.AMERICAN_FOOTBALL.serialName -> ActivityType.AMERICAN_FOOTBALL
            value == ActivityType.ARCHERY.serialName -> ActivityType.ARCHERY
            value == ActivityType.AUSTRALIAN_FOOTBALL.serialName -> ActivityType.AUSTRALIAN_FOOTBALL
            value == ActivityType.BADMINTON.serialName -> ActivityType.BADMINTON
            value == ActivityType.BARRE.serialName -> ActivityType.BARRE
            value == ActivityType.BASEBALL.serialName -> ActivityType.BASEBALL
            value == ActivityType.BASKETBALL.serialName -> ActivityType.BASKETBALL
            value == ActivityType.BOOTCAMP.serialName -> ActivityType.BOOTCAMP
            value == ActivityType.BOWLING.serialName -> ActivityType.BOWLING
            value == ActivityType.BOXING.serialName -> ActivityType.BOXING
            value == ActivityType.CALISTHENICS.serialName -> ActivityType.CALISTHENICS
            value == ActivityType.CARDIO.serialName -> ActivityType.CARDIO
            value == ActivityType.CLIMBING.serialName -> ActivityType.CLIMBING
            value == ActivityType.COOLDOWN.serialName -> ActivityType.COOLDOWN
            value == ActivityType.CORE_TRAINING.serialName -> ActivityType.CORE_TRAINING
            value == ActivityType.CRICKET.serialName -> ActivityType.CRICKET
            value == ActivityType.CROSS_TRAINING.serialName -> ActivityType.CROSS_TRAINING
            value == ActivityType.CURLING.serialName -> ActivityType.CURLING
            value == ActivityType.CYCLING.serialName -> ActivityType.CYCLING
            value == ActivityType.DANCE.serialName -> ActivityType.DANCE
            value == ActivityType.DISC_SPORTS.serialName -> ActivityType.DISC_SPORTS
            value == ActivityType.ELLIPTICAL.serialName -> ActivityType.ELLIPTICAL
            value == ActivityType.EQUESTRIAN.serialName -> ActivityType.EQUESTRIAN
            value == ActivityType.FENCING.serialName -> ActivityType.FENCING
            value == ActivityType.FISHING.serialName -> ActivityType.FISHING
            value == ActivityType.FITNESS_GAMING.serialName -> ActivityType.FITNESS_GAMING
            value == ActivityType.FLEXIBILITY.serialName -> ActivityType.FLEXIBILITY
            value == ActivityType.GARDENING.serialName -> ActivityType.GARDENING
            value == ActivityType.GOLF.serialName -> ActivityType.GOLF
            value == ActivityType.GUIDED_BREATHING.serialName -> ActivityType.GUIDED_BREATHING
            value == ActivityType.GYMNASTICS.serialName -> ActivityType.GYMNASTICS
            value == ActivityType.HANDBALL.serialName -> ActivityType.HANDBALL
            value == ActivityType.HAND_CYCLING.serialName -> ActivityType.HAND_CYCLING
            value == ActivityType.HIIT.serialName -> ActivityType.HIIT
            value == ActivityType.HIKING.serialName -> ActivityType.HIKING
            value == ActivityType.HOCKEY.serialName -> ActivityType.HOCKEY
            value == ActivityType.HOUSEWORK.serialName -> ActivityType.HOUSEWORK
            value == ActivityType.HUNTING.serialName -> ActivityType.HUNTING
            value == ActivityType.JUMP_ROPE.serialName -> ActivityType.JUMP_ROPE
            value == ActivityType.KICKBOXING.serialName -> ActivityType.KICKBOXING
            value == ActivityType.LACROSSE.serialName -> ActivityType.LACROSSE
            value == ActivityType.MANUAL_WORK.serialName -> ActivityType.MANUAL_WORK
            value == ActivityType.MARTIAL_ARTS.serialName -> ActivityType.MARTIAL_ARTS
            value == ActivityType.MIND_BODY.serialName -> ActivityType.MIND_BODY
            value == ActivityType.OTHER.serialName -> ActivityType.OTHER
            value == ActivityType.PADDLING.serialName -> ActivityType.PADDLING
            value == ActivityType.PARAGLIDING.serialName -> ActivityType.PARAGLIDING
            value == ActivityType.PHYSICAL_THERAPY.serialName -> ActivityType.PHYSICAL_THERAPY
            value == ActivityType.PICKLEBALL.serialName -> ActivityType.PICKLEBALL
            value == ActivityType.PILATES.serialName -> ActivityType.PILATES
            value == ActivityType.PLAY.serialName -> ActivityType.PLAY
            value == ActivityType.PREPARATION_AND_RECOVERY.serialName -> ActivityType.PREPARATION_AND_RECOVERY
            value == ActivityType.RACQUETBALL.serialName -> ActivityType.RACQUETBALL
            value == ActivityType.ROWING.serialName -> ActivityType.ROWING
            value == ActivityType.RUGBY.serialName -> ActivityType.RUGBY
            value == ActivityType.RUNNING.serialName -> ActivityType.RUNNING
            value == ActivityType.SAILING.serialName -> ActivityType.SAILING
            value == ActivityType.SCUBA_DIVING.serialName -> ActivityType.SCUBA_DIVING
            value == ActivityType.SHOPPING.serialName -> ActivityType.SHOPPING
            value == ActivityType.SKATING.serialName -> ActivityType.SKATING
            value == ActivityType.SKIING.serialName -> ActivityType.SKIING
            value == ActivityType.SNOWBOARDING.serialName -> ActivityType.SNOWBOARDING
            value == ActivityType.SNOW_SPORTS.serialName -> ActivityType.SNOW_SPORTS
            value == ActivityType.SOCCER.serialName -> ActivityType.SOCCER
            value == ActivityType.SOFTBALL.serialName -> ActivityType.SOFTBALL
            value == ActivityType.SQUASH.serialName -> ActivityType.SQUASH
            value == ActivityType.STAIRS.serialName -> ActivityType.STAIRS
            value == ActivityType.STAIR_STEPPER.serialName -> ActivityType.STAIR_STEPPER
            value == ActivityType.STEP_TRAINING.serialName -> ActivityType.STEP_TRAINING
            value == ActivityType.STRENGTH_TRAINING.serialName -> ActivityType.STRENGTH_TRAINING
            value == ActivityType.SURFING.serialName -> ActivityType.SURFING
            value == ActivityType.SWIMMING.serialName -> ActivityType.SWIMMING
            value == ActivityType.SWIM_BIKE_RUN.serialName -> ActivityType.SWIM_BIKE_RUN
            value == ActivityType.TABLE_TENNIS.serialName -> ActivityType.TABLE_TENNIS
            value == ActivityType.TAI_CHI.serialName -> ActivityType.TAI_CHI
            value == ActivityType.TENNIS.serialName -> ActivityType.TENNIS
            value == ActivityType.TRACK_FIELD.serialName -> ActivityType.TRACK_FIELD
            value == ActivityType.TRANSITION.serialName -> ActivityType.TRANSITION
            // UNKNOWN and OTHER are ordinary branches matched only by their own serialNames;
            // unrecognised text does not fall back to either of them but reaches the else branch
            // and throws.
            value == ActivityType.UNKNOWN.serialName -> ActivityType.UNKNOWN
            value == ActivityType.VOLLEYBALL.serialName -> ActivityType.VOLLEYBALL
            value == ActivityType.WALKING.serialName -> ActivityType.WALKING
            value == ActivityType.WATER_FITNESS.serialName -> ActivityType.WATER_FITNESS
            value == ActivityType.WATER_POLO.serialName -> ActivityType.WATER_POLO
            value == ActivityType.WATER_SPORTS.serialName -> ActivityType.WATER_SPORTS
            value == ActivityType.WEIGHT_LIFTING.serialName -> ActivityType.WEIGHT_LIFTING
            value == ActivityType.WHEELCHAIR.serialName -> ActivityType.WHEELCHAIR
            value == ActivityType.WRESTLING.serialName -> ActivityType.WRESTLING
            // After this last branch the else throws SerializationFormatException, with the raw
            // decoded text placed in its message.
            value == ActivityType.YOGA.serialName -> ActivityType.YOGA
            else -> throw SerializationFormatException("Cannot decode ActivityTypeV1 from invalid value $value.")
        }
    }

    /**
     * Accepts any ActivityType and has no failure path of its own; the string it writes is exactly
     * the text deserialize compares against, so YOGA is written as YOGA.serialName and read back
     * through the final branch.
     */
    override fun serialize(encoder: Encoder, value: ActivityType) {
        encoder.encodeString(value.serialName)
    }
}
