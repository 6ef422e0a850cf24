package com.meldalio.logbook.common.monster.tile.monstercontainer

import com.meldalio.logbook.common.monster.tile.MonsterTile

/**
 * Keeps track of the registered monster tiles so that all of them can be controlled together.
 */
interface MonsterContainer {

    /**
     * This pauses or resumes all animations in our monsters, depending on the given parameter paused
     * @param paused If true, all animations get paused, else all animations will be resumed
     */
    fun setMonstersAnimationPaused(paused: Boolean)

    /**
     * Drops every registered tile without changing its animation state.
     */
    fun clearMonsters()

    fun registerMonster(item: MonsterTile)

    /**
     * An unregistered tile no longer follows later pause or resume calls.
     */
    fun unregisterMonster(item: MonsterTile)
}
