/*
 * Maps the default profile store onto the UserProfileStore interface, visible only within its
 * Kotlin module.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.user.userprofile.DefaultUserProfileStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

internal interface UserProfileProductModule {

    fun bindUserProfileStore(
        store: DefaultUserProfileStore
    ): UserProfileStore
}
