/*
 * Refreshes the locally saved user as an authenticated sync step. It requests the user; on success
 * it saves the user and reports success, and on failure it passes the error to the session store's
 * invalidateMeldaLioUserIfUnauthorized before reporting the error.
 */
package com.meldalio.logbook.common.legacy.userstore

import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.invalidateMeldaLioUserIfUnauthorized

internal class UserStoreSyncService(
    private val requestUser: RequestUserUseCase,
    private val userStore: UserStore,
    private val userSessionStore: UserSessionStore,
) : AuthenticatedSyncService<UserStoreSyncSubject> {

    /**
     * The sync framework matches this service to its subject through this class object.
     */
    override val syncSubjectClass = UserStoreSyncSubject::class.java

    override suspend fun sync() =
        requestUser().fold(
            onSuccess = { user ->
                userStore.saveUser(user)
                createSuccessSyncInfo(user)
            },
            onFailure = {
                userSessionStore.invalidateMeldaLioUserIfUnauthorized(it)
                createErrorSyncInfo(it)
            },
        )

}
