/*
 * Lets an implementer create the set of its user services.
 */
package com.meldalio.logbook.common.user.userscope.di

import com.meldalio.logbook.common.appservice.UserService

interface HasUserServices {
    fun createUserServices(): Set<UserService>
}
