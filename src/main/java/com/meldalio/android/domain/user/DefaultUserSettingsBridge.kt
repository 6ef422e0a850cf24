/*
 * Reads the current user's enabled feature names with a fresh HTTP request on each call.
 */
package com.meldalio.android.domain.user

import com.meldalio.android.net.UserHttpService
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsBridge
import javax.inject.Inject

class DefaultUserSettingsBridge @Inject constructor(
    private val userHttpService: UserHttpService
) : UserSettingsBridge {

    override suspend fun provideUserEnabledFeatures(): Set<String> {
        // Runs on the caller's dispatcher, and errors from getUser reach the caller.
        return userHttpService.getUser().user.enabledFeatures
    }
}
