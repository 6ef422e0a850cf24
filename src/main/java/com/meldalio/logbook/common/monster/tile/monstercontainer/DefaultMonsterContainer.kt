/*
 * Tracks registered monster tiles in a set and pushes the animation pause flag to every tile that
 * is registered at the time of the call.
 */
package com.meldalio.logbook.common.monster.tile.monstercontainer

import com.meldalio.logbook.common.monster.tile.MonsterTile

class DefaultMonsterContainer : MonsterContainer {

    /**
     * Because this is a set, registering the same tile twice keeps one entry, and a single
     * unregister removes it.
     */
    private val monsterList = mutableSetOf<MonsterTile>()

    override fun setMonstersAnimationPaused(paused: Boolean) {
        monsterList.forEach { monsterTile -> monsterTile.isAnimationsPaused = paused }
    }

    override fun clearMonsters() {
        monsterList.clear()
    }

    override fun registerMonster(item: MonsterTile) {
        monsterList.add(item)
    }

    override fun unregisterMonster(item: MonsterTile) {
        monsterList.remove(item)
    }
}
