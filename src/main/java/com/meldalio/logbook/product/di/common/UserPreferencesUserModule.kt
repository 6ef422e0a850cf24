/*
 * Pairs two user-preference services, one for migration and one for changes, each with the
 * UserService type.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesChangedUserService
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesMigrationUserService

interface UserPreferencesUserModule {

    fun bindsUserPreferencesMigrationUserService(
        service: UserPreferencesMigrationUserService
    ): UserService

    /**
     * Returns the same UserService type as the method above, so both services share one contract.
     */
    fun bindsUserPreferencesChangedUserService(
        service: UserPreferencesChangedUserService
    ): UserService
}
