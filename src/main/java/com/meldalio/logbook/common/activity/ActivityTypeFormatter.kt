/*
 * Turns an ActivityType into a display name in two steps. The nameResId extension picks the
 * constant's string resource, and DefaultActivityTypeFormatter resolves that id through its
 * ResourceProvider. The formatter keeps no state and caches nothing, so each call asks the
 * ResourceProvider again.
 */
package com.meldalio.logbook.common.activity

import com.meldalio.resources.tools.ResourceProvider

/**
 * Gives the localised name of an activity type, as shown on tiles, in details and in the type picker.
 */
interface ActivityTypeFormatter {
    /**
     * There is no null or fallback result: every ActivityType constant, OTHER and UNKNOWN
     * included, has its own key.
     */
    fun formatActivityType(activityType: ActivityType): String
}

/**
 * Takes the ResourceProvider through its constructor and holds no other state.
 */
class DefaultActivityTypeFormatter(
    private val resourceProvider: ResourceProvider,
) : ActivityTypeFormatter {

    /**
     * Delegates to nameResId, so a type's label changes only through its branch below or through
     * the resource text.
     */
    override fun formatActivityType(activityType: ActivityType): String =
        resourceProvider.getString(activityType.nameResId)
}

/**
 * The resource keys do not always follow the constant names (crosstraining, equestrianSports), so each
 * constant is looked up by itself.
 */
val ActivityType.nameResId: Int
    get() = when (this) {
        // The when is an expression over the enum without an else branch, so a new ActivityType
        // constant stops compilation until it gets a branch here.
        ActivityType.AMERICAN_FOOTBALL -> R.string.CGM_activityType_americanFootball
        ActivityType.ARCHERY -> R.string.CGM_activityType_archery
        ActivityType.AUSTRALIAN_FOOTBALL -> R.string.CGM_activityType_australianFootball
        ActivityType.BADMINTON -> R.string.CGM_activityType_badminton
        ActivityType.BARRE -> R.string.CGM_activityType_barre
        ActivityType.BASEBALL -> R.string.CGM_activityType_baseball
        ActivityType.BASKETBALL -> R.string.CGM_activityType_basketball
        ActivityType.BOOTCAMP -> R.string.CGM_activityType_bootcamp
        ActivityType.BOWLING -> R.string.CGM_activityType_bowling
        ActivityType.BOXING -> R.string.CGM_activityType_boxing
        ActivityType.CALISTHENICS -> R.string.CGM_activityType_calisthenics
        ActivityType.CARDIO -> R.string.CGM_activityType_cardio
        ActivityType.CLIMBING -> R.string.CGM_activityType_climbing
        ActivityType.COOLDOWN -> R.string.CGM_activityType_cooldown
        ActivityType.CORE_TRAINING -> R.string.CGM_activityType_coreTraining
        ActivityType.CRICKET -> R.string.CGM_activityType_cricket
        ActivityType.CROSS_TRAINING -> R.string.CGM_activityType_crosstraining
        ActivityType.CURLING -> R.string.CGM_activityType_curling
        ActivityType.CYCLING -> R.string.CGM_activityType_cycling
        ActivityType.DANCE -> R.string.CGM_activityType_dance
        ActivityType.DISC_SPORTS -> R.string.CGM_activityType_discSports
        ActivityType.ELLIPTICAL -> R.string.CGM_activityType_elliptical
        ActivityType.EQUESTRIAN -> R.string.CGM_activityType_equestrianSports
        ActivityType.FENCING -> R.string.CGM_activityType_fencing
        ActivityType.FISHING -> R.string.CGM_activityType_fishing
        ActivityType.FITNESS_GAMING -> R.string.CGM_activityType_fitnessGaming
        ActivityType.FLEXIBILITY -> R.string.CGM_activityType_flexibility
        ActivityType.GOLF -> R.string.CGM_activityType_golf
        ActivityType.GUIDED_BREATHING -> R.string.CGM_activityType_guidedBreathing
        ActivityType.GYMNASTICS -> R.string.CGM_activityType_gymnastics
        ActivityType.HANDBALL -> R.string.CGM_activityType_handball
        ActivityType.HAND_CYCLING -> R.string.CGM_activityType_handCycling
        // The key is spelled hIIT, with only the first letter lowercased, not hiit.
        ActivityType.HIIT -> R.string.CGM_activityType_hIIT
        ActivityType.HIKING -> R.string.CGM_activityType_hiking
        ActivityType.HOCKEY -> R.string.CGM_activityType_hockey
        ActivityType.HUNTING -> R.string.CGM_activityType_hunting
        ActivityType.JUMP_ROPE -> R.string.CGM_activityType_jumpRope
        ActivityType.KICKBOXING -> R.string.CGM_activityType_kickboxing
        ActivityType.LACROSSE -> R.string.CGM_activityType_lacrosse
        ActivityType.MARTIAL_ARTS -> R.string.CGM_activityType_martialArts
        ActivityType.MIND_BODY -> R.string.CGM_activityType_mindBody
        // OTHER and UNKNOWN point to different keys, so the two can carry different labels.
        ActivityType.OTHER -> R.string.CGM_activityType_other
        ActivityType.PADDLING -> R.string.CGM_activityType_paddling
        ActivityType.PARAGLIDING -> R.string.CGM_activityType_paragliding
        ActivityType.PICKLEBALL -> R.string.CGM_activityType_pickleball
        ActivityType.PILATES -> R.string.CGM_activityType_pilates
        ActivityType.PLAY -> R.string.CGM_activityType_play
        // PREPARATION_AND_RECOVERY keeps the And in its key, preparationAndRecovery.
        ActivityType.PREPARATION_AND_RECOVERY -> R.string.CGM_activityType_preparationAndRecovery
        ActivityType.RACQUETBALL -> R.string.CGM_activityType_racquetball
        ActivityType.ROWING -> R.string.CGM_activityType_rowing
        ActivityType.RUGBY -> R.string.CGM_activityType_rugby
        ActivityType.RUNNING -> R.string.CGM_activityType_running
        ActivityType.SAILING -> R.string.CGM_activityType_sailing
        ActivityType.SCUBA_DIVING -> R.string.CGM_activityType_scubaDiving
        ActivityType.SKATING -> R.string.CGM_activityType_skating
        ActivityType.SKIING -> R.string.CGM_activityType_skiing
        ActivityType.SNOWBOARDING -> R.string.CGM_activityType_snowboarding
        // SNOW_SPORTS has its own key next to SKIING and SNOWBOARDING, so the general category is
        // labelled apart from both.
        ActivityType.SNOW_SPORTS -> R.string.CGM_activityType_snowSports
        ActivityType.SOCCER -> R.string.CGM_activityType_soccer
        ActivityType.SOFTBALL -> R.string.CGM_activityType_softball
        ActivityType.SQUASH -> R.string.CGM_activityType_squash
        ActivityType.STAIRS -> R.string.CGM_activityType_stairs
        // STAIRS and STAIR_STEPPER map to the separate keys stairs and stairStepper.
        ActivityType.STAIR_STEPPER -> R.string.CGM_activityType_stairStepper
        ActivityType.STEP_TRAINING -> R.string.CGM_activityType_stepTraining
        ActivityType.STRENGTH_TRAINING -> R.string.CGM_activityType_strengthTraining
        ActivityType.SURFING -> R.string.CGM_activityType_surfing
        ActivityType.SWIMMING -> R.string.CGM_activityType_swimming
        // SWIM_BIKE_RUN camel-cases directly to swimBikeRun.
        ActivityType.SWIM_BIKE_RUN -> R.string.CGM_activityType_swimBikeRun
        ActivityType.TABLE_TENNIS -> R.string.CGM_activityType_tableTennis
        ActivityType.TAI_CHI -> R.string.CGM_activityType_taiChi
        ActivityType.TENNIS -> R.string.CGM_activityType_tennis
        // The key is trackField, with the two words joined directly.
        ActivityType.TRACK_FIELD -> R.string.CGM_activityType_trackField
        ActivityType.TRANSITION -> R.string.CGM_activityType_transition
        ActivityType.UNKNOWN -> R.string.CGM_activityType_unknown
        ActivityType.VOLLEYBALL -> R.string.CGM_activityType_volleyball
        ActivityType.WALKING -> R.string.CGM_activityType_walking
        ActivityType.WATER_FITNESS -> R.string.CGM_activityType_waterFitness
        ActivityType.WATER_POLO -> R.string.CGM_activityType_waterPolo
        // WATER_SPORTS, WATER_FITNESS and WATER_POLO each have a key of their own, and none of
        // them falls back to another.
        ActivityType.WATER_SPORTS -> R.string.CGM_activityType_waterSports
        ActivityType.WEIGHT_LIFTING -> R.string.CGM_activityType_weightLifting
        ActivityType.WHEELCHAIR -> R.string.CGM_activityType_wheelchair
        ActivityType.WRESTLING -> R.string.CGM_activityType_wrestling
        ActivityType.YOGA -> R.string.CGM_activityType_yoga
        // These six constants come after YOGA, out of alphabetical order; when matches by value,
        // so the order of the branches has no effect on the result.
        ActivityType.HOUSEWORK -> R.string.CGM_activityType_housework
        ActivityType.GARDENING -> R.string.CGM_activityType_gardening
        ActivityType.SHOPPING -> R.string.CGM_activityType_shopping
        ActivityType.MANUAL_WORK -> R.string.CGM_activityType_manualWork
        ActivityType.ACTIVE_HOBBY -> R.string.CGM_activityType_activeHobby
        // Adding a type needs a branch anywhere in this when and a string resource under the
        // matching key.
        ActivityType.PHYSICAL_THERAPY -> R.string.CGM_activityType_physicalTherapy
    }
