package com.meldalio.logbook.common.user.userscope.bridge

import kotlinx.coroutines.CompletableDeferred

/**
 * A bridge instance ensures types injected by Dagger have a reference
 * to forward to user-scoped types. Use this when a dagger type
 * needs access to a user-scoped class.
 *
 * **IMPORTANT**
 * The instance returned by `waitForInstance()` and `requireInstance()` is only
 * valid in the current user scope. Holding on to it after the user changed
 * may lead to a crash or undefined behavior.
 */
@UserScopeBridge
class BridgeInstance<T> {

    /**
     * The actual instance of the current user scope, or null if no user scope is active.
     */
    var instance: T? = null
        /**
         * Can only be set from within this module; reading is public.
         */
        internal set(value) {
            field = value
            if (value == null) {
                // A completed deferred must not be reused for the next user,
                // so a new one has to be provided
                deferredInstance = CompletableDeferred()
            } else {
                // Satisfy all `waitForInstance` so they return
                deferredInstance.complete(value)
            }
        }

    /**
     * Allows actively waiting until an instance is available.
     */
    private var deferredInstance: CompletableDeferred<T> = CompletableDeferred()

    /**
     * Throws IllegalArgumentException when no user scope is active; use waitForInstance to suspend
     * instead.
     */
    fun requireInstance(): T {
        return instance
            .let { it ?: throw IllegalArgumentException("Required value was null.") }
    }

    /**
     * Returns at once if an instance is already set, because the deferred stays completed until
     * the instance is reset to null.
     */
    suspend fun waitForInstance(): T {
        return deferredInstance.await()
    }
}
