package com.meldalio.logbook.common.user.userscope.di

import com.meldalio.logbook.common.user.userscope.UserId

/**
 * Creates a user's component and disposes of the active one.
 */
interface UserComponentSwitcher {
    fun createUser(newUserId: UserId)

    /**
     * suspends until the active user has been disposed
     */
    suspend fun disposeActiveUser()
}
