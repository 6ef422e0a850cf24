/*
 * Ties the device sync feature to the user-scoped service lifecycle. start initializes the feature
 * and cleanup deinitializes it, so the two calls must come in that order for each instance.
 */
package com.meldalio.logbook.product.service

import com.meldalio.logbook.common.appservice.UserServiceCleanup
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature
import com.meldalio.logbook.common.user.userscope.di.UserScope

@UserScope
class DeviceInitializerUserService(
    private val deviceSyncFeature: DeviceSyncFeature,
) : UserServiceStart, UserServiceCleanup {

    override suspend fun start() {
        deviceSyncFeature.init()
    }

    override suspend fun cleanup() {
        deviceSyncFeature.deInit()
    }
}
