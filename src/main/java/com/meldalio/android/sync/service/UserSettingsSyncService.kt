/*
 * Fetches the current user over HTTP and turns the outcome into a SyncInfo. On success the user is
 * stored in UserSettings and reported as a success. On any thrown error, the session store gets
 * the error through invalidateMeldaLioUserIfUnauthorized, and the error is then reported.
 */
package com.meldalio.android.sync.service

import com.meldalio.async.Result
import com.meldalio.logbook.common.legacy.usersettings.UserHttpService
import com.meldalio.logbook.common.legacy.usersettings.User
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.invalidateMeldaLioUserIfUnauthorized

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSettingsSyncService @Inject constructor(
    private val userHttpService: UserHttpService,
    private val userSettings: UserSettings,
    private val userSessionStore: UserSessionStore
) : SyncService<UserSettingsSyncSubject> {

    override val syncSubjectClass: Class<UserSettingsSyncSubject> = UserSettingsSyncSubject::class.java

    override suspend fun sync(): SyncInfo {
        // Any failure while fetching the user is turned into a failed result
        val result: Result<User> = try {
            Result.Success(userHttpService.getUser().user)
        } catch (e: Throwable) {
            // Every Throwable from getUser or from reading its user is caught, so sync reports
            // problems through SyncInfo instead of throwing.
            Result.Failure(e)
        }
        return when (result) {
            is Result.Success -> {
                val user = result.value
                // The user is saved before the success info is built, so the stored settings
                // already hold the fetched user when sync returns.
                userSettings.saveUser(user)
                createSuccessSyncInfo(user)
            }
            is Result.Failure -> {
                // The session store sees the error before the error info is built; an error
                // SyncInfo is returned whether or not anything is invalidated.
                userSessionStore.invalidateMeldaLioUserIfUnauthorized(result.error)
                createErrorSyncInfo(result.error)
            }
        }
    }
}
