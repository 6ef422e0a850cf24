/*
 * Builds the monster's reaction for each named situation. Each property is a getter that creates a
 * new MonsterAnimationModel on every read, and most pick the animation name, raw sound id and
 * string id at random from fixed candidates. All picks share one Random instance. The sound and
 * text helpers check the current date on every call, and when CalendarUtil.isWorldDiabetesDay is
 * true they add a special-event resource as one more equally likely candidate. A caller that needs
 * one stable reaction must keep the returned model rather than read the property twice.
 */
package com.meldalio.logbook.tilefamily.monster

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.meldalio.android.util.CalendarUtil
import com.meldalio.logbook.R
import java.util.Calendar
import java.util.Random

object MonsterAnimationGroups {
    /**
     * Shared by all three helpers. java.util.Random is thread-safe, so concurrent reads of these
     * getters cannot corrupt it.
     */
    private val random = Random()
    /**
     * Computed on each access, so two reads can differ, for example "joking" with R.raw.angry and
     * then "angry" with R.raw.scared.
     */
    val hyper: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("joking", "tmd_stagger_12", "angry"),
            getRandomSoundId(R.raw.pissed_off, R.raw.scared, R.raw.angry),
            getRandomTextId(
                R.string.monsterReactionHyper1,
                R.string.monsterReactionHyper2,
                R.string.monsterReactionHyper3
            )
        )
    val hypo: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("desperate", "tmd_stagger_11", "tmd_stagger_12"),
            getRandomSoundId(R.raw.drowsy, R.raw.angry, R.raw.nervous),
            getRandomTextId(
                R.string.monsterReactionHypo1,
                R.string.monsterReactionHypo2,
                R.string.monsterReactionHypo3
            )
        )
    /**
     * The name "eating" and the sound R.raw.gobbling are passed directly and skip the helpers, so
     * only the text can turn into the event text.
     */
    val littleMeal: MonsterAnimationModel
        get() = MonsterAnimationModel(
            "eating", R.raw.gobbling, getRandomTextId(
                R.string.monsterReactionSmallMeal1,
                R.string.monsterReactionSmallMeal2,
                R.string.monsterReactionSmallMeal3
            )
        )
    val normalMeal: MonsterAnimationModel
        get() = MonsterAnimationModel(
            "eating", R.raw.monster_reaction_gobbling1, getRandomTextId(
                R.string.monsterReactionNormalMeal1,
                R.string.monsterReactionNormalMeal2,
                R.string.monsterReactionNormalMeal3
            )
        )
    /**
     * Same as littleMeal except for the name, and the sound again bypasses the event-day check.
     */
    val bigMeal: MonsterAnimationModel
        get() = MonsterAnimationModel(
            "gobbling", R.raw.gobbling, getRandomTextId(
                R.string.monsterReactionBigMeal1,
                R.string.monsterReactionBigMeal2,
                R.string.monsterReactionBigMeal3
            )
        )
    /**
     * Two sounds become three on the event day, so each, including the event sound, then has a
     * one-in-three chance.
     */
    val drunk: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("silly", "tmd_stagger_10", "tmd_stagger_11"),
            getRandomSoundId(R.raw.drunk, R.raw.drowsy),
            getRandomTextId(
                R.string.monsterReactionDrunk1,
                R.string.monsterReactionDrunk2,
                R.string.monsterReactionDrunk3
            )
        )
    val bullseye: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("love", "tmd_salto_10", "tmd_confetti_10"),
            getRandomSoundId(R.raw.proud, R.raw.excited_01, R.raw.bragger),
            getRandomTextId(
                R.string.monsterReactionBullseye1,
                R.string.monsterReactionBullseye2,
                R.string.monsterReactionBullseye3
            )
        )
    /**
     * The same string id is passed twice, so on normal days the text is always that id. On the
     * event day there are three entries, and the event text comes up one time in three.
     */
    val pixelated: MonsterAnimationModel
        get() = MonsterAnimationModel(
            "pixelated", R.raw.pixelated, getRandomTextId(
                R.string.monsterReactionPixelated1111,
                R.string.monsterReactionPixelated1111
            )
        )
    val exercise: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("proud", "excited", "euphoric"),
            getRandomSoundId(R.raw.excited_01, R.raw.pissed_off),
            getRandomTextId(
                R.string.monsterReactionExercise1,
                R.string.monsterReactionExercise2,
                R.string.monsterReactionExercise3
            )
        )
    /**
     * Name, sound and text are all fixed, so no random pick or date check runs, and successive
     * reads give equal models under data-class equality.
     */
    val basal: MonsterAnimationModel
        get() = MonsterAnimationModel(
            "proud", R.raw.proud_02, R.string.monsterReactionBasal1
        )
    val sick: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("tmd_stagger_11", "sad", "tmd_stagger_10"),
            getRandomSoundId(
                R.raw.bad_entry_01,
                R.raw.bad_entry_02,
                R.raw.bad_entry_03
            ),
            getRandomTextId(
                R.string.monsterReactionSick1,
                R.string.monsterReactionSick2,
                R.string.monsterReactionSick3
            )
        )
    val driving: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("proud", "ticklish1"),
            getRandomSoundId(R.raw.strong_focused, R.raw.ticklish_01),
            getRandomTextId(
                R.string.monsterReactionDriving1,
                R.string.monsterReactionDriving2,
                R.string.monsterReactionDriving3
            )
        )
    val officeWork: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("silly", "ironic"),
            getRandomSoundId(R.raw.ironic, R.raw.nervous),
            getRandomTextId(
                R.string.monsterReactionOfficeWork1,
                R.string.monsterReactionOfficeWork2,
                R.string.monsterReactionOfficeWork3
            )
        )
    /**
     * The sound is fixed to R.raw.strong_focused; only the name and text vary.
     */
    val hardWork: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("proud", "euphoric"), R.raw.strong_focused, getRandomTextId(
                R.string.monsterReactionHardWork1,
                R.string.monsterReactionHardWork2,
                R.string.monsterReactionHardWork3
            )
        )
    val tired: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString(
                "tmd_idle_01",
                "tmd_yawning_10",
                "tmd_stagger_11"
            ),
            getRandomSoundId(
                R.raw.bad_entry_01,
                R.raw.bad_entry_02,
                R.raw.bad_entry_03
            ),
            getRandomTextId(
                R.string.monsterReactionTired1,
                R.string.monsterReactionTired2,
                R.string.monsterReactionTired3
            )
        )
    /**
     * The sound R.raw.angry is passed directly and never becomes the event sound.
     */
    val correction: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("love", "tmd_salto_10"),
            R.raw.angry,
            getRandomTextId(
                R.string.monsterReactionCorrection1,
                R.string.monsterReactionCorrection2,
                R.string.monsterReactionCorrection3
            )
        )
    val quiteSporty: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("excited", "ticklish1", "euphoric"),
            getRandomSoundId(R.raw.bragger, R.raw.euphoric, R.raw.excited_01),
            getRandomTextId(
                R.string.monsterReactionQuiteSporty1,
                R.string.monsterReactionQuiteSporty2,
                R.string.monsterReactionQuiteSporty3
            )
        )
    val extremelySporty: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString(
                "euphoric",
                "tmd_salto_10",
                "excited"
            ),
            getRandomSoundId(
                R.raw.bragger,
                R.raw.euphoric,
                R.raw.excited_01
            ),
            getRandomTextId(
                R.string.monsterReactionExtremelySporty1,
                R.string.monsterReactionExtremelySporty2,
                R.string.monsterReactionExtremelySporty3
            )
        )
    /**
     * Six sounds become seven on the event day, which gives the event sound a one-in-seven chance.
     */
    val ticklish: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString(
                "ticklish3",
                "ticklish4",
                "tmd_cracking_10"
            ),
            getRandomSoundId(
                R.raw.ticklish_01,
                R.raw.ticklish_02,
                R.raw.ticklish_03,
                R.raw.ticklish_04,
                R.raw.ticklish_05,
                R.raw.ticklish_06
            ),
            getRandomTextId(
                R.string.monsterReactionTickle1,
                R.string.monsterReactionTickle2,
                R.string.monsterReactionTickle3
            )
        )
    /**
     * The animation name is always "tmd_confetti_10"; only the sound and text are drawn.
     */
    val winner: MonsterAnimationModel
        get() = MonsterAnimationModel(
            "tmd_confetti_10",
            getRandomSoundId(R.raw.proud, R.raw.excited, R.raw.euphoric),
            getRandomTextId(
                R.string.monsterReactionWinner1,
                R.string.monsterReactionWinner2,
                R.string.monsterReactionWinner3
            )
        )
    /**
     * Uses the same three text ids as ticklish, so both reactions draw from one set of phrases.
     */
    val tamed: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("tamed", "tamed3_1", "tmd_macho_10"),
            getRandomSoundId(R.raw.pissed_off, R.raw.ironic),
            getRandomTextId(
                R.string.monsterReactionTickle1,
                R.string.monsterReactionTickle2,
                R.string.monsterReactionTickle3
            )
        )
    val sleepy: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("tmd_yawning_10", "tmd_idle_01"),
            getRandomSoundId(R.raw.bad_entry_03, R.raw.dizzy_sick),
            getRandomTextId(
                R.string.monsterReactionSleepy1,
                R.string.monsterReactionSleepy2,
                R.string.monsterReactionSleepy3
            )
        )
    val angry: MonsterAnimationModel
        get() = MonsterAnimationModel(
            getRandomString("angry", "furious", "joking"),
            getRandomSoundId(R.raw.ironic, R.raw.angry, R.raw.nervous),
            getRandomTextId(
                R.string.monsterReactionAngry1,
                R.string.monsterReactionAngry2,
                R.string.monsterReactionAngry3
            )
        )

    /**
     * Picks uniformly because nextInt(size) returns 0 to size-1, so three names give each a
     * one-in-three chance. An empty call would make nextInt(0) throw IllegalArgumentException;
     * every caller here passes at least two names.
     */
    private fun getRandomString(vararg strings: String): String {
        return strings[random.nextInt(strings.size)]
    }

    @StringRes
    private fun getRandomTextId(@StringRes vararg ints: Int): Int {
        // Copies the varargs into a mutable list so the event entry can be appended without
        // touching the caller's array.
        val list: MutableList<Int> = ints.toMutableList()
        // The date is read on every call, so the candidates change as soon as the day does. With
        // three ids on the event day, the list has four entries and each has a one-in-four chance.
        if (CalendarUtil.isWorldDiabetesDay(Calendar.getInstance())) {
            list.add(R.string.special_event_world_diabetes_day)
        }
        return list[random.nextInt(list.size)]
    }

    @RawRes
    private fun getRandomSoundId(@RawRes vararg ints: Int): Int {
        // Follows the same scheme as getRandomTextId but appends the event sound instead.
        val list: MutableList<Int> = ints.toMutableList()
        // This check is separate from the one for the text, so on the event day the event sound
        // and event text are drawn independently and often do not appear together.
        if (CalendarUtil.isWorldDiabetesDay(Calendar.getInstance())) {
            list.add(R.raw.special_event_world_diabetes_day)
        }
        return list[random.nextInt(list.size)]
    }
}
