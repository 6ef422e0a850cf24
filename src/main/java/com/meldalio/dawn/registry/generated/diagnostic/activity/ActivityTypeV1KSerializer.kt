/*
 * Converts ActivityType values to and from a single string. serialize writes the constant's
 * serialName, and deserialize reads a string and maps it back by comparing it with the serialName
 * of each listed constant in turn. The descriptor declares the value as a primitive string named
 * ActivityTypeV1, and ActivityV1KSerializer uses that descriptor for its activityType element. The
 * object holds no mutable state, so one instance serves every call. A string that matches none of
 * the listed names is rejected with SerializationFormatException rather than mapped to a fallback
 * constant.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Round-tripping depends on the two methods agreeing. serialize accepts any ActivityType and
 * writes its serialName, but deserialize recognizes only the names that have a branch below. A
 * constant added to ActivityType therefore needs a matching branch here before values written with
 * it can be read back.
 */
public object ActivityTypeV1KSerializer : KSerializer<ActivityType> {

  /**
   * Declared as PrimitiveKind.STRING so formats encode the value as a bare string rather than as a
   * structure. The serial name ActivityTypeV1 identifies it inside enclosing descriptors such as
   * ActivityV1's activityType element.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor(
      serialName = "ActivityTypeV1",
      kind = PrimitiveKind.STRING,
    )

  /**
   * Scans 91 branches in source order and returns on the first exact, case-sensitive String
   * equality match. For example, a string equal to ARCHERY.serialName fails the AMERICAN_FOOTBALL
   * comparison and matches the second branch, so ARCHERY is returned after two comparisons.
   */
  override fun deserialize(decoder: Decoder): ActivityType {
    // If no string can be read at all, the decoder raises that failure here, before any name is
    // compared.
    val value = decoder.decodeString()
    // Every branch returns or throws, so the when serves only for control flow and its value is
    // discarded. If two constants ever shared a serialName, the earlier branch would always win
    // and the later constant could never be decoded.
    when {
      value == ActivityType.AMERICAN_FOOTBALL.serialName -> {
        return ActivityType.AMERICAN_FOOTBALL
      }
      value == ActivityType.ARCHERY.serialName -> {
        return ActivityType.ARCHERY
      }
      value == ActivityType.AUSTRALIAN_FOOTBALL.serialName -> {
        return ActivityType.AUSTRALIAN_FOOTBALL
      }
      value == ActivityType.BADMINTON.serialName -> {
        return ActivityType.BADMINTON
      }
      value == ActivityType.BARRE.serialName -> {
        return ActivityType.BARRE
      }
      value == ActivityType.BASEBALL.serialName -> {
        return ActivityType.BASEBALL
      }
      value == ActivityType.BASKETBALL.serialName -> {
        return ActivityType.BASKETBALL
      }
      value == ActivityType.BOOTCAMP.serialName -> {
        return ActivityType.BOOTCAMP
      }
      value == ActivityType.BOWLING.serialName -> {
        return ActivityType.BOWLING
      }
      value == ActivityType.BOXING.serialName -> {
        return ActivityType.BOXING
      }
      value == ActivityType.CALISTHENICS.serialName -> {
        return ActivityType.CALISTHENICS
      }
      value == ActivityType.CARDIO.serialName -> {
        return ActivityType.CARDIO
      }
      value == ActivityType.CLIMBING.serialName -> {
        return ActivityType.CLIMBING
      }
      value == ActivityType.COOLDOWN.serialName -> {
        return ActivityType.COOLDOWN
      }
      value == ActivityType.CORE_TRAINING.serialName -> {
        return ActivityType.CORE_TRAINING
      }
      value == ActivityType.CRICKET.serialName -> {
        return ActivityType.CRICKET
      }
      value == ActivityType.CROSS_TRAINING.serialName -> {
        return ActivityType.CROSS_TRAINING
      }
      value == ActivityType.CURLING.serialName -> {
        return ActivityType.CURLING
      }
      value == ActivityType.CYCLING.serialName -> {
        return ActivityType.CYCLING
      }
      value == ActivityType.DANCE.serialName -> {
        return ActivityType.DANCE
      }
      value == ActivityType.DISC_SPORTS.serialName -> {
        return ActivityType.DISC_SPORTS
      }
      value == ActivityType.ELLIPTICAL.serialName -> {
        return ActivityType.ELLIPTICAL
      }
      value == ActivityType.EQUESTRIAN.serialName -> {
        return ActivityType.EQUESTRIAN
      }
      value == ActivityType.FENCING.serialName -> {
        return ActivityType.FENCING
      }
      value == ActivityType.FISHING.serialName -> {
        return ActivityType.FISHING
      }
      value == ActivityType.FITNESS_GAMING.serialName -> {
        return ActivityType.FITNESS_GAMING
      }
      value == ActivityType.FLEXIBILITY.serialName -> {
        return ActivityType.FLEXIBILITY
      }
      value == ActivityType.GOLF.serialName -> {
        return ActivityType.GOLF
      }
      value == ActivityType.GUIDED_BREATHING.serialName -> {
        return ActivityType.GUIDED_BREATHING
      }
      value == ActivityType.GYMNASTICS.serialName -> {
        return ActivityType.GYMNASTICS
      }
      value == ActivityType.HANDBALL.serialName -> {
        return ActivityType.HANDBALL
      }
      value == ActivityType.HAND_CYCLING.serialName -> {
        return ActivityType.HAND_CYCLING
      }
      value == ActivityType.HIIT.serialName -> {
        return ActivityType.HIIT
      }
      value == ActivityType.HIKING.serialName -> {
        return ActivityType.HIKING
      }
      value == ActivityType.HOCKEY.serialName -> {
        return ActivityType.HOCKEY
      }
      value == ActivityType.HUNTING.serialName -> {
        return ActivityType.HUNTING
      }
      value == ActivityType.JUMP_ROPE.serialName -> {
        return ActivityType.JUMP_ROPE
      }
      value == ActivityType.KICKBOXING.serialName -> {
        return ActivityType.KICKBOXING
      }
      value == ActivityType.LACROSSE.serialName -> {
        return ActivityType.LACROSSE
      }
      value == ActivityType.MARTIAL_ARTS.serialName -> {
        return ActivityType.MARTIAL_ARTS
      }
      value == ActivityType.MIND_BODY.serialName -> {
        return ActivityType.MIND_BODY
      }
      // OTHER, and UNKNOWN further down, are matched only by their own names, like every other
      // constant. deserialize never falls back to them for unrecognized input.
      value == ActivityType.OTHER.serialName -> {
        return ActivityType.OTHER
      }
      value == ActivityType.PADDLING.serialName -> {
        return ActivityType.PADDLING
      }
      value == ActivityType.PARAGLIDING.serialName -> {
        return ActivityType.PARAGLIDING
      }
      value == ActivityType.PICKLEBALL.serialName -> {
        return ActivityType.PICKLEBALL
      }
      value == ActivityType.PILATES.serialName -> {
        return ActivityType.PILATES
      }
      value == ActivityType.PLAY.serialName -> {
        return ActivityType.PLAY
      }
      value == ActivityType.PREPARATION_AND_RECOVERY.serialName -> {
        return ActivityType.PREPARATION_AND_RECOVERY
      }
      value == ActivityType.RACQUETBALL.serialName -> {
        return ActivityType.RACQUETBALL
      }
      value == ActivityType.ROWING.serialName -> {
        return ActivityType.ROWING
      }
      value == ActivityType.RUGBY.serialName -> {
        return ActivityType.RUGBY
      }
      value == ActivityType.RUNNING.serialName -> {
        return ActivityType.RUNNING
      }
      value == ActivityType.SAILING.serialName -> {
        return ActivityType.SAILING
      }
      value == ActivityType.SCUBA_DIVING.serialName -> {
        return ActivityType.SCUBA_DIVING
      }
      value == ActivityType.SKATING.serialName -> {
        return ActivityType.SKATING
      }
      value == ActivityType.SKIING.serialName -> {
        return ActivityType.SKIING
      }
      value == ActivityType.SNOWBOARDING.serialName -> {
        return ActivityType.SNOWBOARDING
      }
      value == ActivityType.SNOW_SPORTS.serialName -> {
        return ActivityType.SNOW_SPORTS
      }
      value == ActivityType.SOCCER.serialName -> {
        return ActivityType.SOCCER
      }
      value == ActivityType.SOFTBALL.serialName -> {
        return ActivityType.SOFTBALL
      }
      value == ActivityType.SQUASH.serialName -> {
        return ActivityType.SQUASH
      }
      value == ActivityType.STAIRS.serialName -> {
        return ActivityType.STAIRS
      }
      value == ActivityType.STAIR_STEPPER.serialName -> {
        return ActivityType.STAIR_STEPPER
      }
      value == ActivityType.STEP_TRAINING.serialName -> {
        return ActivityType.STEP_TRAINING
      }
      value == ActivityType.STRENGTH_TRAINING.serialName -> {
        return ActivityType.STRENGTH_TRAINING
      }
      value == ActivityType.SURFING.serialName -> {
        return ActivityType.SURFING
      }
      value == ActivityType.SWIMMING.serialName -> {
        return ActivityType.SWIMMING
      }
      value == ActivityType.SWIM_BIKE_RUN.serialName -> {
        return ActivityType.SWIM_BIKE_RUN
      }
      value == ActivityType.TABLE_TENNIS.serialName -> {
        return ActivityType.TABLE_TENNIS
      }
      value == ActivityType.TAI_CHI.serialName -> {
        return ActivityType.TAI_CHI
      }
      value == ActivityType.TENNIS.serialName -> {
        return ActivityType.TENNIS
      }
      value == ActivityType.TRACK_FIELD.serialName -> {
        return ActivityType.TRACK_FIELD
      }
      value == ActivityType.TRANSITION.serialName -> {
        return ActivityType.TRANSITION
      }
      value == ActivityType.UNKNOWN.serialName -> {
        return ActivityType.UNKNOWN
      }
      value == ActivityType.VOLLEYBALL.serialName -> {
        return ActivityType.VOLLEYBALL
      }
      value == ActivityType.WALKING.serialName -> {
        return ActivityType.WALKING
      }
      value == ActivityType.WATER_FITNESS.serialName -> {
        return ActivityType.WATER_FITNESS
      }
      value == ActivityType.WATER_POLO.serialName -> {
        return ActivityType.WATER_POLO
      }
      value == ActivityType.WATER_SPORTS.serialName -> {
        return ActivityType.WATER_SPORTS
      }
      value == ActivityType.WEIGHT_LIFTING.serialName -> {
        return ActivityType.WEIGHT_LIFTING
      }
      value == ActivityType.WHEELCHAIR.serialName -> {
        return ActivityType.WHEELCHAIR
      }
      value == ActivityType.WRESTLING.serialName -> {
        return ActivityType.WRESTLING
      }
      value == ActivityType.YOGA.serialName -> {
        return ActivityType.YOGA
      }
      // The branches from HOUSEWORK to ACTIVE_HOBBY come after YOGA, outside the alphabetical
      // order of the branches above. Because names are compared exactly, their position affects
      // only how many comparisons a lookup takes and which branch wins on a duplicate name.
      value == ActivityType.HOUSEWORK.serialName -> {
        return ActivityType.HOUSEWORK
      }
      value == ActivityType.COOKING.serialName -> {
        return ActivityType.COOKING
      }
      value == ActivityType.GARDENING.serialName -> {
        return ActivityType.GARDENING
      }
      value == ActivityType.DIY_HOME_IMPROVEMENT.serialName -> {
        return ActivityType.DIY_HOME_IMPROVEMENT
      }
      value == ActivityType.GROCERIES_ERRANDS.serialName -> {
        return ActivityType.GROCERIES_ERRANDS
      }
      value == ActivityType.MANUAL_LABOR.serialName -> {
        return ActivityType.MANUAL_LABOR
      }
      value == ActivityType.CAREGIVING.serialName -> {
        return ActivityType.CAREGIVING
      }
      // ACTIVE_HOBBY is the last name checked. A string matching it costs all 91 comparisons, the
      // same number an unrecognized string goes through before reaching else.
      value == ActivityType.ACTIVE_HOBBY.serialName -> {
        return ActivityType.ACTIVE_HOBBY
      }
      else -> {
        // Reached only when no branch matched. The message embeds the raw decoded string so
        // callers can see exactly which value was rejected.
        throw SerializationFormatException("Cannot decode ActivityTypeV1 from invalid value $value.")
      }
    }
  }

  /**
   * The encoding is just the constant's serialName string, matching the STRING kind declared in
   * descriptor, with no index or type tag added.
   */
  override fun serialize(encoder: Encoder, value: ActivityType) {
    encoder.encodeString(value.serialName)
  }
}
