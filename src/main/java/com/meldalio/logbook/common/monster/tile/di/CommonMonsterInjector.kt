/*
 * Declares one inject overload per monster view type, so tiles, bubbles and point circles can each
 * receive their dependencies.
 */
package com.meldalio.logbook.common.monster.tile.di

import com.meldalio.logbook.common.monster.tile.MonsterBubble
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle
import com.meldalio.logbook.common.monster.tile.MonsterTile

interface CommonMonsterInjector {
    fun inject(tile: MonsterTile)
    fun inject(bubbleView: MonsterBubble)
    fun inject(monsterPointCircle: MonsterPointCircle)
}
