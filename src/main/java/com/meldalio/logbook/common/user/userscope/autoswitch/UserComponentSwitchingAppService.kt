/*
 * Keeps the active user component in step with the user session. start collects the session
 * store's stream and, for each session, creates a component for the stored profile's user id when
 * authenticated or disposes the active component when unauthenticated.
 */
package com.meldalio.logbook.common.user.userscope.autoswitch

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.common.user.userscope.di.UserComponentSwitcher
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore

/**
 * A [AppService] implementation that automatically creates and disposes
 * a user component as the user logs in or out.
 */
class UserComponentSwitchingAppService(
    private val userProfileStore: UserProfileStore,
    private val userSessionStore: UserSessionStore,
    private val userComponentSwitcher: UserComponentSwitcher
) : AppService {

    /**
     * Creates nothing when the profile store holds no user id, even for an authenticated session.
     */
    fun createUserIfPresent() {
        userProfileStore.userId
            ?.let { userComponentSwitcher.createUser(UserId.from(it)) }
    }

    override suspend fun start() {
        // Suspends for as long as the session store emits, so start does not return before
        // collection ends.
        userSessionStore.userSession.collect {
            when(it) {
                is UserSession.Authenticated -> {
                    createUserIfPresent()
                }
                UserSession.Unauthenticated -> {
                    userComponentSwitcher.disposeActiveUser()
                }
                // Invalidated and pending sessions leave the active user untouched
                is UserSession.InvalidatedAuthentication,
                is UserSession.PendingAuthentication -> Unit
            }
        }
    }
}
