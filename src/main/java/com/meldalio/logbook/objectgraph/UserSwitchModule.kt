/*
 * Supplies the wiring for switching user components. A factory method builds a
 * DefaultUserComponentSwitcher over the product component's userComponent. The Bindings interface
 * declares that this switcher serves as the UserComponentSwitcher and that
 * UserComponentSwitchingAppService serves as an AppService.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService
import com.meldalio.logbook.common.user.userscope.di.DefaultUserComponentSwitcher
import com.meldalio.logbook.common.user.userscope.di.UserComponentSwitcher
import com.meldalio.logbook.product.di.userscope.UserComponent
import kotlinx.coroutines.NonCancellable

object UserSwitchModule {
    /**
     * The switcher receives the default dispatcher and kotlinx NonCancellable, a Job that cannot
     * be cancelled.
     */
    fun providesDefaultUserComponentSwitcher(
        dispatcherProvider: DispatcherProvider,
        appComponent: AppComponent,
    ): DefaultUserComponentSwitcher<UserComponent> = DefaultUserComponentSwitcher(
        appComponent.logbookProductComponent.userComponent,
        dispatcherProvider.default,
        NonCancellable,
    )

    /**
     * Declares only type mappings; its methods have no bodies here.
     */
    interface Bindings {
        fun binds(userComponentSwitchingAppService: UserComponentSwitchingAppService): AppService

        fun bindsUserComponentSwitcher(
            defaultUserComponentSwitcher: DefaultUserComponentSwitcher<UserComponent>,
        ): UserComponentSwitcher
    }
}
