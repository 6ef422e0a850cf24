/*
 * Binds TriggerSyncAllUserService to the UserService type, so it can be supplied wherever a
 * UserService is requested.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.sync.backend.TriggerSyncAllUserService

interface SyncBackendUserModule {

    fun bindTriggerSyncAllUserService(service: TriggerSyncAllUserService): UserService
}
