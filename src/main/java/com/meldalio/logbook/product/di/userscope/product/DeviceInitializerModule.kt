/*
 * Declares a binding that supplies DeviceInitializerUserService wherever a UserService is
 * requested.
 */
package com.meldalio.logbook.product.di.userscope.product

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.product.service.DeviceInitializerUserService

interface DeviceInitializerModule {

    fun bindsDeviceInitializerUserService(
        impl: DeviceInitializerUserService,
    ): UserService
}
