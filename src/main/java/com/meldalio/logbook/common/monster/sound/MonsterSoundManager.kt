/*
 * Plays a monster sound through the sound pool loader only while the monster store reports monster
 * sounds as enabled; otherwise the call does nothing.
 */
package com.meldalio.logbook.common.monster.sound

import com.meldalio.logbook.common.sound.SoundPoolLoader
import com.meldalio.logbook.common.user.userprofile.MonsterStore

class MonsterSoundManager(
    private val soundPoolLoader: SoundPoolLoader,
    private val monsterStore: MonsterStore
){
    fun playMonsterSound(soundId: Int) {
        if(monsterStore.monsterSoundsEnabled) {
            soundPoolLoader.loadAndPlay(soundId)
        }
    }
}
