/*
 * Builds randomized monster reactions: each public getter creates a new MonsterAnimationModel and
 * fills in its animation name, raw sound resource id and string resource id. Each of the three
 * values is either a fixed value or picked uniformly from a short list through getRandomString or
 * getRandomInt. The three picks are independent of each other, so a group with three names, three
 * sounds and three texts can yield 3 × 3 × 3 = 27 different models. Both helpers draw from one
 * Random held in a static field and created on first use. MonsterTile passes models from
 * getTicklish, getTamed and the log entry factory to MonsterAnimation.startMonsterAnimation to
 * play them.
 */
package com.meldalio.android.companion.tiles.monster;

import com.meldalio.android.companion.R;

import java.util.Random;

/**
 * Monster animation groups which contains the needed reactions to (eventually) a log
 * entry / time.
 * <p/>
 * If a log entry / time should have a personalized reaction, this can be implemented in this class.
 * Just add a new method which gives a MonsterAnimationModel back. A group can have more animation /
 * sound possibilities which are chosen randomly when initializing the monster animation. Fill the
 * MonsterAnimationModel with animationName, soundId and reactionTextId.
 */
public class MonsterAnimationGroups {

    /**
     * Shared by getRandomString and getRandomInt. It stays null until the first helper call
     * creates it, then lives as long as the class.
     */
    private static Random random;

    /********************** Specific group animations **********************/
    /**
     * Animation group for hypers.
     */
    public static MonsterAnimationModel getHyper() {

        // A fresh model on every call, so a caller can change the one it receives without
        // affecting later calls.
        MonsterAnimationModel model = new MonsterAnimationModel();

        // nextInt(3) yields 0, 1 or 2, which maps in order to JOKING, STAGGER_12 or ANGRY. Each is
        // chosen with probability 1/3.
        model.name = getRandomString(
                Monsters.JOKING,
                Monsters.STAGGER_12,
                Monsters.ANGRY);

        // Drawn separately from the name, so any of the three animations can pair with any of the
        // three sounds.
        model.soundId = getRandomInt(
                R.raw.pissed_off,
                R.raw.scared,
                R.raw.angry);


        model.textId = getRandomInt(
                R.string.monsterReactionHyper1,
                R.string.monsterReactionHyper2,
                R.string.monsterReactionHyper3);

        return model;
    }

    /**
     * Animation group for hypos.
     */
    public static MonsterAnimationModel getHypo() {

        MonsterAnimationModel model = new MonsterAnimationModel();

        // STAGGER_12 is also in the hyper list, so the animation name alone does not tell whether
        // a hyper or a hypo group produced the model.
        model.name = getRandomString(
                Monsters.DESPERATE,
                Monsters.STAGGER_11,
                Monsters.STAGGER_12);

        model.soundId = getRandomInt(
                R.raw.drowsy,
                R.raw.angry,
                R.raw.nervous);

        model.textId = getRandomInt(
                R.string.monsterReactionHypo1,
                R.string.monsterReactionHypo2,
                R.string.monsterReactionHypo3);

        return model;
    }

    /**
     * Animation group for a little meal.
     */
    public static MonsterAnimationModel getLittleMeal() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // Name and sound are fixed, so this group varies only in its text and has exactly three
        // possible outcomes. The sound matches getBigMeal, while the animation name matches
        // getNormalMeal.
        model.name = Monsters.EATING;
        model.soundId = R.raw.gobbling;
        model.textId = getRandomInt(
                R.string.monsterReactionSmallMeal1,
                R.string.monsterReactionSmallMeal2,
                R.string.monsterReactionSmallMeal3);

        return model;
    }

    /**
     * Animation group for a normal meal.
     */
    public static MonsterAnimationModel getNormalMeal() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = Monsters.EATING;
        // This sound differs from the little and big meal groups; the meal groups differ only in
        // which of EATING or GOBBLING they use and which of two gobbling sounds.
        model.soundId = R.raw.monster_reaction_gobbling1;
        model.textId = getRandomInt(
                R.string.monsterReactionNormalMeal1,
                R.string.monsterReactionNormalMeal2,
                R.string.monsterReactionNormalMeal3);

        return model;
    }

    /**
     * Animation group for a big meal.
     */
    public static MonsterAnimationModel getBigMeal() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // GOBBLING rather than EATING is the only visual difference from the two smaller meal
        // groups.
        model.name = Monsters.GOBBLING;
        model.soundId = R.raw.gobbling;
        model.textId = getRandomInt(
                R.string.monsterReactionBigMeal1,
                R.string.monsterReactionBigMeal2,
                R.string.monsterReactionBigMeal3);

        return model;
    }

    /**
     * Animation group for drunk.
     */
    public static MonsterAnimationModel getDrunk() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.SILLY,
                Monsters.STAGGER_10,
                Monsters.STAGGER_11);

        // Only two sounds here, each with probability 1/2, giving 3 × 2 × 3 = 18 combinations.
        model.soundId = getRandomInt(
                R.raw.drunk,
                R.raw.drowsy);

        model.textId = getRandomInt(
                R.string.monsterReactionDrunk1,
                R.string.monsterReactionDrunk2,
                R.string.monsterReactionDrunk3);

        return model;
    }

    /**
     * Animation group for a bullseye.
     */
    public static MonsterAnimationModel getBullseye() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // CONFETTI is also the fixed name in getWinner, so a bullseye has a 1/3 chance of showing
        // the same animation as a win.
        model.name = getRandomString(
                Monsters.LOVE,
                Monsters.SALTO_10,
                Monsters.CONFETTI);

        model.soundId = getRandomInt(
                R.raw.proud,
                R.raw.excited_01,
                R.raw.bragger);

        model.textId = getRandomInt(
                R.string.monsterReactionBullseye1,
                R.string.monsterReactionBullseye2,
                R.string.monsterReactionBullseye3);

        return model;
    }

    /**
     * Animation group for pixelated.
     */
    public static MonsterAnimationModel getPixelated() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // Name and sound are both fixed for this group.
        model.name = Monsters.PIXELATED;
        model.soundId = R.raw.pixelated;
        model.textId = getRandomInt(
                R.string.monsterReactionPixelated1111,
                R.string.monsterReactionPixelated1111);

        return model;
    }

    /**
     * Animation group for exercise.
     */
    public static MonsterAnimationModel getExercise() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.PROUD,
                Monsters.EXCITED,
                Monsters.EUPHORIC);

        model.soundId = getRandomInt(
                R.raw.excited_01,
                R.raw.pissed_off);

        model.textId = getRandomInt(
                R.string.monsterReactionExercise1,
                R.string.monsterReactionExercise2,
                R.string.monsterReactionExercise3);

        return model;
    }

    /**
     * Animation group for basal.
     */
    public static MonsterAnimationModel getBasal() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // No soundId is assigned, so it keeps the int default 0 from the no-argument constructor.
        // Only the name and one of two texts are set.
        model.name = Monsters.PROUD;
        model.textId = getRandomInt(
                R.string.monsterReactionBasal1,
                R.string.monsterReactionBasal2);

        return model;
    }

    /**
     * Animation group for sick.
     */
    public static MonsterAnimationModel getSick() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.STAGGER_11,
                Monsters.SAD,
                Monsters.STAGGER_10);

        model.soundId = getRandomInt(
                R.raw.bad_entry_01,
                R.raw.bad_entry_02,
                R.raw.bad_entry_03);

        model.textId = getRandomInt(
                R.string.monsterReactionSick1,
                R.string.monsterReactionSick2,
                R.string.monsterReactionSick3);

        return model;
    }

    /**
     * Animation group for driving.
     */
    public static MonsterAnimationModel getDriving() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // Two names, two sounds and three texts give 2 × 2 × 3 = 12 combinations.
        model.name = getRandomString(
                Monsters.PROUD,
                Monsters.TICKLISH_1);

        model.soundId = getRandomInt(
                R.raw.strong_focused,
                R.raw.ticklish_01);

        model.textId = getRandomInt(
                R.string.monsterReactionDriving1,
                R.string.monsterReactionDriving2,
                R.string.monsterReactionDriving3);

        return model;
    }

    /**
     * Animation group for office work.
     */
    public static MonsterAnimationModel getOfficeWork() {
        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.SILLY,
                Monsters.IRONIC);

        model.soundId = getRandomInt(
                R.raw.ironic,
                R.raw.nervous);

        model.textId = getRandomInt(
                R.string.monsterReactionOfficeWork1,
                R.string.monsterReactionOfficeWork2,
                R.string.monsterReactionOfficeWork3);

        return model;
    }

    /**
     * Animation group for hard work
     */
    public static MonsterAnimationModel getHardWork() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.PROUD,
                Monsters.EUPHORIC);

        // Fixed sound, with random name and text, giving 2 × 3 = 6 outcomes.
        model.soundId = R.raw.strong_focused;
        model.textId = getRandomInt(
                R.string.monsterReactionHardWork1,
                R.string.monsterReactionHardWork2,
                R.string.monsterReactionHardWork3);

        return model;
    }

    /**
     * Animation group for a tired monster.
     */
    public static MonsterAnimationModel getTired() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // The tired list overlaps getSleepy, which also picks from YAWNING_10 and IDLE_1 but with
        // different sounds and texts.
        model.name = getRandomString(
                Monsters.IDLE_1,
                Monsters.YAWNING_10,
                Monsters.STAGGER_11);

        model.soundId = getRandomInt(
                R.raw.bad_entry_01,
                R.raw.bad_entry_02,
                R.raw.bad_entry_03);

        model.textId = getRandomInt(
                R.string.monsterReactionTired1,
                R.string.monsterReactionTired2,
                R.string.monsterReactionTired3);

        return model;
    }

    /**
     * Animation group for correction.
     */
    public static MonsterAnimationModel getCorrection() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.LOVE,
                Monsters.SALTO_10);

        // Fixed sound, with a random name from two and a text from three, giving 6 outcomes.
        model.soundId = R.raw.angry;
        model.textId = getRandomInt(
                R.string.monsterReactionCorrection1,
                R.string.monsterReactionCorrection2,
                R.string.monsterReactionCorrection3);

        return model;
    }

    /**
     * Animation group for a bit / quite sporty exercise (it's in middle between no sporty or
     * extremely sporty)
     */
    public static MonsterAnimationModel getQuiteSporty() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.EXCITED,
                Monsters.TICKLISH_1,
                Monsters.EUPHORIC);

        model.soundId = getRandomInt(
                R.raw.bragger,
                R.raw.euphoric,
                R.raw.excited_01);

        model.textId = getRandomInt(
                R.string.monsterReactionQuiteSporty1,
                R.string.monsterReactionQuiteSporty2,
                R.string.monsterReactionQuiteSporty3);

        return model;
    }

    /**
     * Animation group for extremely sporty.
     */
    public static MonsterAnimationModel getExtremelySporty() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // Same three sounds as getQuiteSporty; the two groups differ in TICKLISH_1 versus SALTO_10
        // and in their texts.
        model.name = getRandomString(
                Monsters.EUPHORIC,
                Monsters.SALTO_10,
                Monsters.EXCITED);

        model.soundId = getRandomInt(
                R.raw.bragger,
                R.raw.euphoric,
                R.raw.excited_01);

        model.textId = getRandomInt(
                R.string.monsterReactionExtremelySporty1,
                R.string.monsterReactionExtremelySporty2,
                R.string.monsterReactionExtremelySporty3);

        return model;
    }

    /**
     * Animation group for tickle.
     */
    public static MonsterAnimationModel getTicklish() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        model.name = getRandomString(
                Monsters.TICKLISH_3,
                Monsters.TICKLISH_4,
                Monsters.CRACKING);

        // Six sounds, each picked with probability 1/6. With three names and three texts this
        // gives 3 × 6 × 3 = 54 combinations. MonsterTile uses this group on a click while today's
        // points are below 50.
        model.soundId = getRandomInt(
                R.raw.ticklish_01,
                R.raw.ticklish_02,
                R.raw.ticklish_03,
                R.raw.ticklish_04,
                R.raw.ticklish_05,
                R.raw.ticklish_06);

        model.textId = getRandomInt(
                R.string.monsterReactionTickle1,
                R.string.monsterReactionTickle2,
                R.string.monsterReactionTickle3);

        return model;
    }

    /**
     * Animation group for a winner.
     */
    public static MonsterAnimationModel getWinner() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // Fixed animation, with sound and text random, giving 3 × 3 = 9 outcomes.
        model.name = Monsters.CONFETTI;

        model.soundId = getRandomInt(
                R.raw.proud,
                R.raw.excited,
                R.raw.euphoric);

        model.textId = getRandomInt(
                R.string.monsterReactionWinner1,
                R.string.monsterReactionWinner2,
                R.string.monsterReactionWinner3);

        return model;
    }

    /**
     * Animation group if monster is tamed (at least 50 points per day).
     */
    public static MonsterAnimationModel getTamed() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // MonsterTile uses this group on a click once today's points reach 50.
        model.name = getRandomString(
                Monsters.TAMED_1,
                Monsters.TAMED_3_1,
                Monsters.TAMED_MACHO);

        model.soundId = getRandomInt(
                R.raw.pissed_off,
                R.raw.ironic);

        model.textId = getRandomInt(
                R.string.monsterReactionTickle1,
                R.string.monsterReactionTickle2,
                R.string.monsterReactionTickle3);

        return model;
    }

    /**
     * Animation group for a sleepy monster.
     */
    public static MonsterAnimationModel getSleepy() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // Two names and two sounds, each picked with probability 1/2.
        model.name = getRandomString(
                Monsters.YAWNING_10,
                Monsters.IDLE_1);

        model.soundId = getRandomInt(
                R.raw.bad_entry_03,
                R.raw.dizzy_sick);

        model.textId = getRandomInt(
                R.string.monsterReactionSleepy1,
                R.string.monsterReactionSleepy2,
                R.string.monsterReactionSleepy3);

        return model;
    }

    /**
     * Animation group for an angry monster.
     */
    public static MonsterAnimationModel getAngry() {

        MonsterAnimationModel model = new MonsterAnimationModel();
        // JOKING and ANGRY also appear in the hyper list; FURIOUS is the only name unique to this
        // group.
        model.name = getRandomString(
                Monsters.ANGRY,
                Monsters.FURIOUS,
                Monsters.JOKING);

        model.soundId = getRandomInt(
                R.raw.ironic,
                R.raw.angry,
                R.raw.nervous);

        model.textId = getRandomInt(
                R.string.monsterReactionAngry1,
                R.string.monsterReactionAngry2,
                R.string.monsterReactionAngry3);

        return model;
    }


    /***********************************************************************************/
    /********************************** Helper methods *********************************/
    /***********************************************************************************/

    /**
     * Returns a random one of the strings given via varargs.
     */
    private static String getRandomString(String... strings) {

        // Lazy creation; whichever helper runs first creates the shared instance, and later calls
        // reuse it.
        if (random == null) {

            random = new Random();
        }

        // nextInt(n) returns a value from 0 to n−1, so the index always stays inside the array.
        // For example, with three strings a draw of 2 selects the third. An empty argument list
        // makes nextInt(0) throw IllegalArgumentException.
        return strings[random.nextInt(strings.length)];
    }

    /**
     * Returns a random one of the ints given via varargs.
     */
    private static int getRandomInt(int... ints) {

        // Same lazy creation as in getRandomString, so the order in which the two helpers are
        // first called does not matter.
        if (random == null) {

            random = new Random();
        }

        // Same uniform pick as getRandomString, here over resource ids. With two ids, a draw of 0
        // returns the first, and any other argument count works the same way.
        return ints[random.nextInt(ints.length)];
    }


}
