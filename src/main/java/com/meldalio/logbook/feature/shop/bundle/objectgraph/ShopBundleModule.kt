/*
 * Tells Dagger how to build UsBundleWebViewModel: the provider method receives seven dependencies
 * from the graph and passes them straight to the constructor. The method has no scope annotation,
 * so each request for the view model runs it again and yields a new instance. The bound type comes
 * from the expression body, since no return type is declared.
 */
package com.meldalio.logbook.feature.shop.bundle.objectgraph

import com.meldalio.android.net.AuthTokenHttpService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.feature.shop.bundle.BundleAttributeHandler
import com.meldalio.logbook.feature.shop.bundle.UsBundleWebViewModel

import dagger.Module
import dagger.Provides

@Module
class ShopBundleModule {
    /**
     * Arguments go by position, so their order has to follow UsBundleWebViewModel's constructor
     * parameters; adding or reordering a constructor parameter means changing this call too.
     */
    @Provides
    fun providesUsBundleWebViewModel(
        bundleAttributeHandler: BundleAttributeHandler,
        syncCoordinator: SyncCoordinator,
        authTokenHttpService: AuthTokenHttpService,
        currentDateProvider: CurrentDateProvider,
        userPreferences: UserPreferences,
        schedulerProvider: SchedulerProvider,
        dispatcherProvider: DispatcherProvider
    ) = UsBundleWebViewModel(
        bundleAttributeHandler,
        syncCoordinator,
        authTokenHttpService,
        currentDateProvider,
        userPreferences,
        schedulerProvider,
        dispatcherProvider
    )
}
