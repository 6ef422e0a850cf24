/*
 * Gives code that cannot be injected the user-scoped destination for MainCoordinator with
 * MainArgs. It does this by looking up the UserComponent through Injectors each time invoke runs.
 */
package com.meldalio.logbook.product.di.userscope.bridge

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.integration.navigation.MainArgs
import com.meldalio.logbook.integration.navigation.MainCoordinator
import com.meldalio.logbook.product.di.userscope.UserComponent

class MainCoordinatorDestination() {

    operator fun invoke(): CoordinatorDestination<MainCoordinator, MainArgs> {
        // No component reference is kept between calls, so each call reads the property from
        // whatever component Injectors returns then.
        return Injectors.get<UserComponent>(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ).mainCoordinatorDestination
    }
}
