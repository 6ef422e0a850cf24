/*
 * Stores the companion's name and sound toggle in user preferences. Each setter writes its key and
 * saves at once, so every assignment triggers its own save.
 */
package com.meldalio.logbook.common.user.userprofile

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

class DefaultMonsterStore(private val userPreferences: UserPreferences) : MonsterStore {
    /**
     * A null name is passed straight to setValue, as the property's nullable type allows.
     */
    override var monsterName: String?
        get() = userPreferences.getValue(UserPreferenceKey.COMPANION_NAME)
        set(value) {
            userPreferences.setValue(UserPreferenceKey.COMPANION_NAME, value)
            userPreferences.save()
        }

    override var monsterSoundsEnabled: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.COMPANION_SOUND_ON)
        set(value) {
            userPreferences.setValue(UserPreferenceKey.COMPANION_SOUND_ON, value)
            userPreferences.save()
        }
}
