/*
 * Generic factory that builds a per-user component of any chosen type from a user id and that
 * user's coroutine scope.
 */
package com.meldalio.logbook.common.user.userscope.di

import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.UserId

interface UserComponentFactory<UserComponent> {
    fun create(userId: UserId, userCoroutineScope: UserCoroutineScope): UserComponent
}
