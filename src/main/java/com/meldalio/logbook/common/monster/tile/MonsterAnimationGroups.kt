/*
 * Builds reaction models for the monster tile, each pairing an animation name, a raw sound
 * resource and a string resource for one named situation. Every property is a getter, so each read
 * creates a new MonsterAnimationModel and makes new random picks from one shared Random, and two
 * reads of the same group can differ. Sounds and texts chosen through the id helpers gain a
 * special-event entry when the current date is World Diabetes Day. Fixed ids and animation names
 * never gain that entry.
 */
package com.meldalio.logbook.common.monster.tile

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.monster.R
import com.meldalio.logbook.common.monster.R.raw as sounds
import com.meldalio.logbook.common.monster.tile.animation.MonsterAnimationModel
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.time.core.CurrentTime
import java.util.Random

object MonsterAnimationGroups {

    /**
     * A single unseeded Random is shared by every getter and helper, so the picks vary between
     * runs and between reads.
     */
    private val random = Random()

    /**
     * Each read makes three independent picks. On an ordinary day each of the three sounds has a
     * 1/3 chance. On World Diabetes Day the helper adds the special sound, giving four candidates
     * at 1/4 each, and the text works the same way.
     */
    val angry: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("angry", "furious", "joking"),
                soundId = getRandomSoundId(
                    sounds.ironic,
                    sounds.angry,
                    sounds.nervous
                ),
                textId = getRandomTextId(
                    strings.monsterReactionAngry1,
                    strings.monsterReactionAngry2,
                    strings.monsterReactionAngry3
                )
            )
        }

    /**
     * The name and sound are fixed here, so only the text can change between reads or pick up the
     * World Diabetes Day entry.
     */
    val bigMeal: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = "gobbling",
                soundId = sounds.gobbling,
                textId = getRandomTextId(
                    strings.monsterReactionBigMeal1,
                    strings.monsterReactionBigMeal2,
                    strings.monsterReactionBigMeal3
                )
            )
        }

    val bullseye: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("love", "tmd_salto_10", "tmd_confetti_10"),
                soundId = getRandomSoundId(
                    sounds.proud,
                    sounds.excited_01,
                    sounds.bragger
                ),
                textId = getRandomTextId(
                    strings.monsterReactionBullseye1,
                    strings.monsterReactionBullseye2,
                    strings.monsterReactionBullseye3
                )
            )
        }

    /**
     * Only the name and text are random; the sound id is passed directly, so it never becomes the
     * special-event sound.
     */
    val correction: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("love", "tmd_salto_10"),
                soundId = sounds.angry,
                textId = getRandomTextId(
                    strings.monsterReactionCorrection1,
                    strings.monsterReactionCorrection2,
                    strings.monsterReactionCorrection3
                )
            )
        }

    val driving: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("proud", "ticklish1"),
                soundId = getRandomSoundId(
                    sounds.strong_focused,
                    sounds.ticklish_01
                ),
                textId = getRandomTextId(
                    strings.monsterReactionDriving1,
                    strings.monsterReactionDriving2,
                    strings.monsterReactionDriving3
                )
            )
        }

    val exercise: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("proud", "excited", "euphoric"),
                soundId = getRandomSoundId(
                    sounds.excited_01,
                    sounds.pissed_off
                ),
                textId = getRandomTextId(
                    strings.monsterReactionExercise1,
                    strings.monsterReactionExercise2,
                    strings.monsterReactionExercise3
                )
            )
        }


    val hardWork: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("proud", "euphoric"),
                soundId = sounds.strong_focused,
                textId = getRandomTextId(
                    strings.monsterReactionHardWork1,
                    strings.monsterReactionHardWork2,
                    strings.monsterReactionHardWork3
                )
            )
        }

    val hyper: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("joking", "tmd_stagger_12", "angry"),
                soundId = getRandomSoundId(
                    sounds.pissed_off,
                    sounds.scared,
                    sounds.angry
                ),
                textId = getRandomTextId(
                    strings.monsterReactionHyper1,
                    strings.monsterReactionHyper2,
                    strings.monsterReactionHyper3
                )
            )
        }

    val hypo: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("desperate", "tmd_stagger_11", "tmd_stagger_12"),
                soundId = getRandomSoundId(
                    sounds.drowsy,
                    sounds.angry,
                    sounds.nervous
                ),
                textId = getRandomTextId(
                    strings.monsterReactionHypo1,
                    strings.monsterReactionHypo2,
                    strings.monsterReactionHypo3
                )
            )
        }

    /**
     * Uses the same name as normalMeal but a different fixed sound; only the text is random.
     */
    val littleMeal: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = "eating",
                soundId = sounds.gobbling,
                textId = getRandomTextId(
                    strings.monsterReactionSmallMeal1,
                    strings.monsterReactionSmallMeal2,
                    strings.monsterReactionSmallMeal3
                )
            )
        }

    val normalMeal: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = "eating",
                soundId = sounds.monster_reaction_gobbling1,
                textId = getRandomTextId(
                    strings.monsterReactionNormalMeal1,
                    strings.monsterReactionNormalMeal2,
                    strings.monsterReactionNormalMeal3
                )
            )
        }

    val officeWork: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("silly", "ironic"),
                soundId = getRandomSoundId(
                    sounds.ironic,
                    sounds.nervous
                ),
                textId = getRandomTextId(
                    strings.monsterReactionOfficeWork1,
                    strings.monsterReactionOfficeWork2,
                    strings.monsterReactionOfficeWork3
                )
            )
        }

    val quiteSporty: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("excited", "ticklish1", "euphoric"),
                soundId = getRandomSoundId(
                    sounds.bragger,
                    sounds.euphoric,
                    sounds.excited_01
                ),
                textId = getRandomTextId(
                    strings.monsterReactionQuiteSporty1,
                    strings.monsterReactionQuiteSporty2,
                    strings.monsterReactionQuiteSporty3
                )
            )
        }

    val extremelySporty: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("euphoric", "tmd_salto_10", "excited"),
                soundId = getRandomSoundId(
                    sounds.bragger,
                    sounds.euphoric,
                    sounds.excited_01
                ),
                textId = getRandomTextId(
                    strings.monsterReactionExtremelySporty1,
                    strings.monsterReactionExtremelySporty2,
                    strings.monsterReactionExtremelySporty3
                )
            )
        }

    val winner: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = "tmd_confetti_10",
                soundId = getRandomSoundId(
                    sounds.proud,
                    sounds.excited,
                    sounds.euphoric
                ),
                textId = getRandomTextId(
                    strings.monsterReactionWinner1,
                    strings.monsterReactionWinner2,
                    strings.monsterReactionWinner3
                )
            )
        }

    /**
     * This is the only group with no helper calls: name, sound and text are constants, so every
     * read gives equal values and World Diabetes Day has no effect on it.
     */
    val basal: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = "proud",
                soundId = sounds.proud_02,
                textId = strings.monsterReactionBasal1
            )
        }

    val sleepy: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("tmd_yawning_10", "tmd_idle_01"),
                soundId = getRandomSoundId(
                    sounds.bad_entry_03,
                    sounds.dizzy_sick
                ),
                textId = getRandomTextId(
                    strings.monsterReactionSleepy1,
                    strings.monsterReactionSleepy2,
                    strings.monsterReactionSleepy3
                )
            )
        }

    val sick: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("tmd_stagger_11", "sad", "tmd_stagger_10"),
                soundId = getRandomSoundId(
                    sounds.bad_entry_01,
                    sounds.bad_entry_02,
                    sounds.bad_entry_03
                ),
                textId = getRandomTextId(
                    strings.monsterReactionSick1,
                    strings.monsterReactionSick2,
                    strings.monsterReactionSick3
                )
            )
        }

    val tamed: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("tamed", "tamed3_1", "tmd_macho_10"),
                soundId = getRandomSoundId(
                    sounds.pissed_off,
                    sounds.ironic
                ),
                textId = getRandomTextId(
                    strings.monsterReactionTickle1,
                    strings.monsterReactionTickle2,
                    strings.monsterReactionTickle3
                )
            )
        }

    /**
     * This is the largest sound pool, with six sounds. Each has a 1/6 chance on an ordinary day
     * and 1/7 on World Diabetes Day, when the special sound becomes the seventh candidate.
     * MonsterSoundTestSection plays its sounds from this group.
     */
    val ticklish: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("ticklish3", "ticklish4", "tmd_cracking_10"),
                soundId = getRandomSoundId(
                    sounds.ticklish_01,
                    sounds.ticklish_02,
                    sounds.ticklish_03,
                    sounds.ticklish_04,
                    sounds.ticklish_05,
                    sounds.ticklish_06
                ),
                textId = getRandomTextId(
                    strings.monsterReactionTickle1,
                    strings.monsterReactionTickle2,
                    strings.monsterReactionTickle3
                )
            )
        }

    val tired: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("tmd_idle_01", "tmd_yawning_10", "tmd_stagger_11"),
                soundId = getRandomSoundId(
                    sounds.bad_entry_01,
                    sounds.bad_entry_02,
                    sounds.bad_entry_03
                ),
                textId = getRandomTextId(
                    strings.monsterReactionTired1,
                    strings.monsterReactionTired2,
                    strings.monsterReactionTired3
                )
            )
        }

    /**
     * The same text id is passed twice, so on an ordinary day it is always the one chosen. On
     * World Diabetes Day the list holds three entries: the special text comes up 1 time in 3 and
     * the repeated id 2 times in 3. The name and sound are fixed.
     */
    val pixelated: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = "pixelated",
                soundId = sounds.pixelated,
                textId = getRandomTextId(
                    strings.monsterReactionPixelated1111,
                    strings.monsterReactionPixelated1111
                )
            )
        }

    val drunk: MonsterAnimationModel
        get() {
            return MonsterAnimationModel(
                name = getRandomString("silly", "tmd_stagger_10", "tmd_stagger_11"),
                soundId = getRandomSoundId(
                    sounds.drunk,
                    sounds.drowsy
                ),
                textId = getRandomTextId(
                    strings.monsterReactionDrunk1,
                    strings.monsterReactionDrunk2,
                    strings.monsterReactionDrunk3
                )
            )
        }

    /**
     * Picks a sound uniformly from the given ids, plus the special-event sound on World Diabetes
     * Day. With three ids on that day the list has four entries, nextInt(4) returns an index from
     * 0 to 3, and index 3 is the special sound.
     */
    @RawRes
    private fun getRandomSoundId(@RawRes vararg anchor: Int): Int {
        // Copies the vararg array into a mutable list so the extra entry can be appended without
        // changing the caller's arguments.
        val soundIds = anchor.toMutableList()
        // Each helper reads the current time on its own call. A model built across midnight into
        // 14 November can therefore get a special sound from this helper and a normal text from
        // the other.
        if (CurrentTime.nowZonedDateTime.isWorldDiabetesDay) {
            soundIds.add(sounds.special_event_world_diabetes_day)
        }
        // nextInt returns a value from 0 to size minus one, so the index stays in range. With no
        // ids on an ordinary day the size would be 0 and nextInt would throw, but every caller
        // here passes at least one id.
        return soundIds.get(random.nextInt(soundIds.size))
    }

    /**
     * Chooses an animation name uniformly; unlike the id helpers it never adds a special-event
     * entry.
     */
    private fun getRandomString(vararg anchor: String): String {
        // An empty argument list would make nextInt(0) throw IllegalArgumentException.
        return anchor[random.nextInt(anchor.size)]
    }

    /**
     * Makes the same selection as getRandomSoundId, but over string resources.
     */
    @StringRes
    private fun getRandomTextId(@StringRes vararg anchor: Int): Int {
        val textIds = anchor.toMutableList()
        if (CurrentTime.nowZonedDateTime.isWorldDiabetesDay) {
            // The special text comes from this module's own R.string, not from the shared strings
            // alias used for the normal texts.
            textIds.add(R.string.special_event_world_diabetes_day)
        }
        return textIds.get(random.nextInt(textIds.size))
    }
}
