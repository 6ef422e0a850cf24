/*
 * Holds the string keys of the monster animations. MonsterAnimationGroups stores these keys in
 * MonsterAnimationModel.name, and MonsterAnimation receives them from there.
 */
package com.meldalio.android.companion.tiles.monster;

public class Monsters {

    /**
     * Intro keys, kept apart from the reaction keys below; MonsterAnimationGroups draws none of
     * its names from this set.
     */
    public static final String INTRO_ANAYLYSIS = "intro_analysis";
    public static final String INTRO_GRAPHS = "intro_graphs";
    public static final String INTRO_LAUNCH = "intro_launch";
    public static final String INTRO_LOGGING = "intro_logging";
    public static final String INTRO_SEARCH = "intro_search";
    public static final String INTRO_SWIPE_RIGHT = "intro_swipe_right";
    public static final String INTRO_SWIPE_LEFT = "intro_swipe_left";

    public static final String ANGRY = "angry";
    public static final String SILLY = "silly";
    public static final String FURIOUS = "furious";
    public static final String DESPERATE = "desperate";
    public static final String JOKING = "joking";
    public static final String EATING = "eating";
    public static final String GOBBLING = "gobbling";
    /**
     * Constant names do not always mirror their values, so search by the string value when
     * matching assets. For example, STAGGER_10 is "tmd_stagger_10" and CRACKING is
     * "tmd_cracking_10".
     */
    public static final String STAGGER_10 = "tmd_stagger_10";
    public static final String STAGGER_11 = "tmd_stagger_11";
    public static final String STAGGER_12 = "tmd_stagger_12";
    public static final String EXCITED = "excited";
    public static final String LOVE = "love";
    public static final String PIXELATED = "pixelated";
    public static final String IRONIC = "ironic";
    public static final String IDLE_1 = "tmd_idle_01";
    public static final String YAWNING_10 = "tmd_yawning_10";
    public static final String SAD = "sad";
    public static final String CRACKING = "tmd_cracking_10";
    public static final String TICKLISH_1 = "ticklish1";
    public static final String TICKLISH_3 = "ticklish3";
    public static final String TICKLISH_4 = "ticklish4";
    /**
     * TAMED_1 maps to plain "tamed" without a number, unlike TAMED_3_1.
     */
    public static final String TAMED_1 = "tamed";
    public static final String TAMED_3_1 = "tamed3_1";
    public static final String SALTO_10 = "tmd_salto_10";
    public static final String CONFETTI = "tmd_confetti_10";
    public static final String TAMED_MACHO = "tmd_macho_10";
    public static final String PROUD = "proud";
    public static final String EUPHORIC = "euphoric";

}
