/*
 * Declares members-injection entry points for three monster tile view types, restating the
 * CommonMonsterInjector methods so a Dagger component implementing this interface generates them.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.monster.tile.MonsterBubble
import com.meldalio.logbook.common.monster.tile.MonsterPointCircle
import com.meldalio.logbook.common.monster.tile.MonsterTile
import com.meldalio.logbook.common.monster.tile.di.CommonMonsterInjector

interface MonsterTileComponent : CommonMonsterInjector {
    override fun inject(monsterBubble: MonsterBubble)

    override fun inject(monsterPointCircle: MonsterPointCircle)

    override fun inject(monsterTile: MonsterTile)
}
