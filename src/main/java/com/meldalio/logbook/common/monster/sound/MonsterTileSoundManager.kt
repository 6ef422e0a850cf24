/*
 * Contract for playing a sound identified by an Android raw resource id.
 */
package com.meldalio.logbook.common.monster.sound

import androidx.annotation.RawRes

interface MonsterTileSoundManager {

    fun playMonsterSound(@RawRes soundId: Int)
}
