/*
 * Offers one test entry, always visible, whose click plays a sound taken from the ticklish group
 * through the given manager, so the manager's enabled check still decides whether anything is
 * heard.
 */
package com.meldalio.logbook.common.monster.sound

import com.meldalio.logbook.common.monster.tile.MonsterAnimationGroups
import com.meldalio.logbook.common.testsection.TestSection

class MonsterSoundTestSection(
    monsterSoundManager: MonsterSoundManager
) : TestSection {
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Play Monster Sound",
            onClick = { onPlayClick(monsterSoundManager) }
        )
    )

    override val title = "Monster Sounds"

    override val isVisible = true

    companion object {
        private fun onPlayClick(manager: MonsterSoundManager) {
            // Each read of ticklish picks a new random sound, and checkNotNull throws
            // IllegalStateException if that model's soundId is null.
            manager.playMonsterSound(checkNotNull(MonsterAnimationGroups.ticklish.soundId))
        }
    }
}
