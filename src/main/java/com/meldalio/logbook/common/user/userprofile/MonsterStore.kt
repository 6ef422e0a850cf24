/*
 * Read/write access to the companion's name, which may be null, and to whether its sounds are on.
 */
package com.meldalio.logbook.common.user.userprofile

interface MonsterStore {
    var monsterName: String?

    var monsterSoundsEnabled: Boolean
}
