package com.meldalio.logbook.common.user.userscope.di

import com.meldalio.lock.Lock
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.UserId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Creates and disposes [UserComponent]s per user.
 *
 * See also [UserComponentSwitchingAppService]!
 */
class DefaultUserComponentSwitcher<UserComponent : Any>(
    private val userComponentFactory: UserComponentFactory<UserComponent>,
    private val userCoroutineScopeBase: CoroutineContext,
    private val userCoroutineCleanUpContext: CoroutineContext,
) : UserComponentSwitcher {

    private var context: UserComponentContext<UserComponent>? = null
    private val lock = Lock()

    /**
     * A new SupervisorJob per user keeps one failing child from cancelling the whole user scope,
     * and cancelling one user's scope leaves the next user's untouched.
     */
    private fun createNewUserCoroutineScope(): UserCoroutineScope {
        return UserCoroutineScope(
            CoroutineScope(
                userCoroutineScopeBase + SupervisorJob()
            )
        )
    }

    override fun createUser(newUserId: UserId) {
        synchronized(lock) {
            val activeContext = context

            // Switching users requires disposeActiveUser first; calling again with the active
            // user's id returns without creating anything.
            if (activeContext != null && activeContext.userId != newUserId) {
                error("A user already exists, dispose it first before creating a new one!")
            }

            // The same user is already active, nothing to create
            if (context?.userId == newUserId) return

            val newUserCoroutineScope = createNewUserCoroutineScope()
            val newUserComponent =
                userComponentFactory.create(newUserId, newUserCoroutineScope)

            // The context is assigned before the services are created, so the services (and what
            // they build, e.g. the legacy DatabaseHelper injected through Injectors) find this
            // user's component as the active one.
            val userComponentContext = UserComponentContext(
                userId = newUserId,
                userCoroutineScope = newUserCoroutineScope,
                userCoroutineCleanUpContext = userCoroutineCleanUpContext,
                userComponent = newUserComponent,
            )
            context = userComponentContext
            // Starts the user services of the new user
            userComponentContext.createAndStartUserServices()
        }
    }

    /**
     * With no active user, this only resets context to null.
     */
    override suspend fun disposeActiveUser() {
        context?.cancelAndJoinUserScope()
        context = null
    }

    /**
     * Throws IllegalStateException while no user is active.
     */
    fun getActiveComponent(): UserComponent = synchronized(lock) {
        val userComponentContext = context
        checkNotNull(userComponentContext) {
            "No UserComponent active. Is a user-aware type instantiated while no user is logged-in?"
        }

        userComponentContext.userComponent
    }
}
