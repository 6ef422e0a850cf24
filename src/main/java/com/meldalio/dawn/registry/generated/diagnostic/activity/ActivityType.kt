/*
 * Enumerates the kinds of activity that an Activity value must name, each constant carrying a
 * separate string for its encoded form. serialName is kept apart from the constant name so the two
 * could differ, though at present every serialName equals its constant's name. OTHER and UNKNOWN
 * are both ordinary entries with no special handling here. The empty companion object gives
 * extension functions declared elsewhere a target.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

/**
 * serialName is internal, so only this module can read it. Duplicate serialName values would make
 * a name-based lookup ambiguous, and none of the current entries share one.
 */
enum class ActivityType(internal val serialName: String) {
    /**
     * Entries run alphabetically from here through YOGA.
     */
    AMERICAN_FOOTBALL(serialName = "AMERICAN_FOOTBALL"),
    ARCHERY(serialName = "ARCHERY"),
    AUSTRALIAN_FOOTBALL(serialName = "AUSTRALIAN_FOOTBALL"),
    BADMINTON(serialName = "BADMINTON"),
    BARRE(serialName = "BARRE"),
    BASEBALL(serialName = "BASEBALL"),
    BASKETBALL(serialName = "BASKETBALL"),
    BOOTCAMP(serialName = "BOOTCAMP"),
    BOWLING(serialName = "BOWLING"),
    BOXING(serialName = "BOXING"),
    CALISTHENICS(serialName = "CALISTHENICS"),
    CARDIO(serialName = "CARDIO"),
    CLIMBING(serialName = "CLIMBING"),
    COOLDOWN(serialName = "COOLDOWN"),
    CORE_TRAINING(serialName = "CORE_TRAINING"),
    CRICKET(serialName = "CRICKET"),
    CROSS_TRAINING(serialName = "CROSS_TRAINING"),
    CURLING(serialName = "CURLING"),
    CYCLING(serialName = "CYCLING"),
    DANCE(serialName = "DANCE"),
    DISC_SPORTS(serialName = "DISC_SPORTS"),
    ELLIPTICAL(serialName = "ELLIPTICAL"),
    EQUESTRIAN(serialName = "EQUESTRIAN"),
    FENCING(serialName = "FENCING"),
    FISHING(serialName = "FISHING"),
    FITNESS_GAMING(serialName = "FITNESS_GAMING"),
    FLEXIBILITY(serialName = "FLEXIBILITY"),
    GOLF(serialName = "GOLF"),
    GUIDED_BREATHING(serialName = "GUIDED_BREATHING"),
    GYMNASTICS(serialName = "GYMNASTICS"),
    HANDBALL(serialName = "HANDBALL"),
    HAND_CYCLING(serialName = "HAND_CYCLING"),
    HIIT(serialName = "HIIT"),
    HIKING(serialName = "HIKING"),
    HOCKEY(serialName = "HOCKEY"),
    HUNTING(serialName = "HUNTING"),
    JUMP_ROPE(serialName = "JUMP_ROPE"),
    KICKBOXING(serialName = "KICKBOXING"),
    LACROSSE(serialName = "LACROSSE"),
    MARTIAL_ARTS(serialName = "MARTIAL_ARTS"),
    MIND_BODY(serialName = "MIND_BODY"),
    OTHER(serialName = "OTHER"),
    PADDLING(serialName = "PADDLING"),
    PARAGLIDING(serialName = "PARAGLIDING"),
    PICKLEBALL(serialName = "PICKLEBALL"),
    PILATES(serialName = "PILATES"),
    PLAY(serialName = "PLAY"),
    PREPARATION_AND_RECOVERY(serialName = "PREPARATION_AND_RECOVERY"),
    RACQUETBALL(serialName = "RACQUETBALL"),
    ROWING(serialName = "ROWING"),
    RUGBY(serialName = "RUGBY"),
    RUNNING(serialName = "RUNNING"),
    SAILING(serialName = "SAILING"),
    SCUBA_DIVING(serialName = "SCUBA_DIVING"),
    SKATING(serialName = "SKATING"),
    SKIING(serialName = "SKIING"),
    SNOWBOARDING(serialName = "SNOWBOARDING"),
    SNOW_SPORTS(serialName = "SNOW_SPORTS"),
    SOCCER(serialName = "SOCCER"),
    SOFTBALL(serialName = "SOFTBALL"),
    SQUASH(serialName = "SQUASH"),
    STAIRS(serialName = "STAIRS"),
    STAIR_STEPPER(serialName = "STAIR_STEPPER"),
    STEP_TRAINING(serialName = "STEP_TRAINING"),
    STRENGTH_TRAINING(serialName = "STRENGTH_TRAINING"),
    SURFING(serialName = "SURFING"),
    SWIMMING(serialName = "SWIMMING"),
    SWIM_BIKE_RUN(serialName = "SWIM_BIKE_RUN"),
    TABLE_TENNIS(serialName = "TABLE_TENNIS"),
    TAI_CHI(serialName = "TAI_CHI"),
    TENNIS(serialName = "TENNIS"),
    TRACK_FIELD(serialName = "TRACK_FIELD"),
    TRANSITION(serialName = "TRANSITION"),
    UNKNOWN(serialName = "UNKNOWN"),
    VOLLEYBALL(serialName = "VOLLEYBALL"),
    WALKING(serialName = "WALKING"),
    WATER_FITNESS(serialName = "WATER_FITNESS"),
    WATER_POLO(serialName = "WATER_POLO"),
    WATER_SPORTS(serialName = "WATER_SPORTS"),
    WEIGHT_LIFTING(serialName = "WEIGHT_LIFTING"),
    WHEELCHAIR(serialName = "WHEELCHAIR"),
    WRESTLING(serialName = "WRESTLING"),
    YOGA(serialName = "YOGA"),
    /**
     * The household and everyday entries from here on are appended after YOGA rather than sorted
     * in. Because ordinal and entries follow declaration order, adding constants at the end leaves
     * existing ordinals unchanged, whereas inserting them higher up would shift every later one.
     */
    HOUSEWORK(serialName = "HOUSEWORK"),
    COOKING(serialName = "COOKING"),
    GARDENING(serialName = "GARDENING"),
    DIY_HOME_IMPROVEMENT(serialName = "DIY_HOME_IMPROVEMENT"),
    GROCERIES_ERRANDS(serialName = "GROCERIES_ERRANDS"),
    MANUAL_LABOR(serialName = "MANUAL_LABOR"),
    CAREGIVING(serialName = "CAREGIVING"),
    ACTIVE_HOBBY(serialName = "ACTIVE_HOBBY"),
    /**
     * The semicolon ends the constant list and is required because a member, the companion object,
     * follows it.
     */
    ;

    companion object
}
