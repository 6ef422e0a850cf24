/*
 * Translates a diagnostic registry activity type into the datastore log entry ActivityType. The
 * when expression maps each registry entry to the datastore entry of the same name and returns
 * null for the few registry types with no counterpart, so the result type is nullable.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.datastore.api.logentry.ActivityType
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType as CgmActivityType
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType.*

internal fun CgmActivityType.toCgmActivityType() = when (this) {
    // Left-hand names come from the star import of the registry enum, while ActivityType on the
    // right is the datastore type, since the registry type is imported only under the alias
    // CgmActivityType; for example, registry RUNNING gives ActivityType.RUNNING.
    AMERICAN_FOOTBALL -> ActivityType.AMERICAN_FOOTBALL
    ARCHERY -> ActivityType.ARCHERY
    AUSTRALIAN_FOOTBALL -> ActivityType.AUSTRALIAN_FOOTBALL
    BADMINTON -> ActivityType.BADMINTON
    BARRE -> ActivityType.BARRE
    BASEBALL -> ActivityType.BASEBALL
    BASKETBALL -> ActivityType.BASKETBALL
    BOOTCAMP -> ActivityType.BOOTCAMP
    BOWLING -> ActivityType.BOWLING
    BOXING -> ActivityType.BOXING
    CALISTHENICS -> ActivityType.CALISTHENICS
    CARDIO -> ActivityType.CARDIO
    CLIMBING -> ActivityType.CLIMBING
    COOLDOWN -> ActivityType.COOLDOWN
    CORE_TRAINING -> ActivityType.CORE_TRAINING
    CRICKET -> ActivityType.CRICKET
    CROSS_TRAINING -> ActivityType.CROSS_TRAINING
    CURLING -> ActivityType.CURLING
    CYCLING -> ActivityType.CYCLING
    DANCE -> ActivityType.DANCE
    DISC_SPORTS -> ActivityType.DISC_SPORTS
    ELLIPTICAL -> ActivityType.ELLIPTICAL
    EQUESTRIAN -> ActivityType.EQUESTRIAN
    FENCING -> ActivityType.FENCING
    FISHING -> ActivityType.FISHING
    FITNESS_GAMING -> ActivityType.FITNESS_GAMING
    FLEXIBILITY -> ActivityType.FLEXIBILITY
    GOLF -> ActivityType.GOLF
    GUIDED_BREATHING -> ActivityType.GUIDED_BREATHING
    GYMNASTICS -> ActivityType.GYMNASTICS
    HANDBALL -> ActivityType.HANDBALL
    HAND_CYCLING -> ActivityType.HAND_CYCLING
    HIIT -> ActivityType.HIIT
    HIKING -> ActivityType.HIKING
    HOCKEY -> ActivityType.HOCKEY
    HUNTING -> ActivityType.HUNTING
    JUMP_ROPE -> ActivityType.JUMP_ROPE
    KICKBOXING -> ActivityType.KICKBOXING
    LACROSSE -> ActivityType.LACROSSE
    MARTIAL_ARTS -> ActivityType.MARTIAL_ARTS
    MIND_BODY -> ActivityType.MIND_BODY
    // OTHER maps to its datastore namesake like any other entry, not to null, so an activity the
    // registry calls OTHER still yields a non-null type.
    OTHER -> ActivityType.OTHER
    PADDLING -> ActivityType.PADDLING
    PARAGLIDING -> ActivityType.PARAGLIDING
    PICKLEBALL -> ActivityType.PICKLEBALL
    PILATES -> ActivityType.PILATES
    PLAY -> ActivityType.PLAY
    PREPARATION_AND_RECOVERY -> ActivityType.PREPARATION_AND_RECOVERY
    RACQUETBALL -> ActivityType.RACQUETBALL
    ROWING -> ActivityType.ROWING
    RUGBY -> ActivityType.RUGBY
    RUNNING -> ActivityType.RUNNING
    SAILING -> ActivityType.SAILING
    SCUBA_DIVING -> ActivityType.SCUBA_DIVING
    SKATING -> ActivityType.SKATING
    SKIING -> ActivityType.SKIING
    SNOWBOARDING -> ActivityType.SNOWBOARDING
    SNOW_SPORTS -> ActivityType.SNOW_SPORTS
    SOCCER -> ActivityType.SOCCER
    SOFTBALL -> ActivityType.SOFTBALL
    SQUASH -> ActivityType.SQUASH
    STAIRS -> ActivityType.STAIRS
    STAIR_STEPPER -> ActivityType.STAIR_STEPPER
    STEP_TRAINING -> ActivityType.STEP_TRAINING
    STRENGTH_TRAINING -> ActivityType.STRENGTH_TRAINING
    SURFING -> ActivityType.SURFING
    SWIMMING -> ActivityType.SWIMMING
    SWIM_BIKE_RUN -> ActivityType.SWIM_BIKE_RUN
    TABLE_TENNIS -> ActivityType.TABLE_TENNIS
    TAI_CHI -> ActivityType.TAI_CHI
    TENNIS -> ActivityType.TENNIS
    TRACK_FIELD -> ActivityType.TRACK_FIELD
    TRANSITION -> ActivityType.TRANSITION
    // UNKNOWN likewise keeps a non-null datastore value; only the final branch of this expression
    // yields null.
    UNKNOWN -> ActivityType.UNKNOWN
    VOLLEYBALL -> ActivityType.VOLLEYBALL
    WALKING -> ActivityType.WALKING
    WATER_FITNESS -> ActivityType.WATER_FITNESS
    WATER_POLO -> ActivityType.WATER_POLO
    WATER_SPORTS -> ActivityType.WATER_SPORTS
    WEIGHT_LIFTING -> ActivityType.WEIGHT_LIFTING
    WHEELCHAIR -> ActivityType.WHEELCHAIR
    WRESTLING -> ActivityType.WRESTLING
    YOGA -> ActivityType.YOGA
    // The when has no else branch, so it compiles only while every registry entry is listed; a new
    // registry entry must be added here, either mapped or joined to the null branch.
    HOUSEWORK -> ActivityType.HOUSEWORK
    GARDENING -> ActivityType.GARDENING
    // ACTIVE_HOBBY is the last named mapping; for instance, COOKING in the next branch returns
    // null rather than any fallback such as OTHER or UNKNOWN.
    ACTIVE_HOBBY -> ActivityType.ACTIVE_HOBBY
    // The registry's activity types below have no datastore activity type of the same name (as in
    // DataPointClusterAdapter), so they give no value; the caller leaves the field empty.
    COOKING, DIY_HOME_IMPROVEMENT, GROCERIES_ERRANDS, MANUAL_LABOR, CAREGIVING -> null
}
