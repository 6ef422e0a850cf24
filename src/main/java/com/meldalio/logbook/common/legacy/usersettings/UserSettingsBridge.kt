/*
 * Supplies the set of feature keys enabled for the user through a suspending call.
 */
package com.meldalio.logbook.common.legacy.usersettings

interface UserSettingsBridge {
    suspend fun provideUserEnabledFeatures(): Set<String>
}
