/*
 * Dagger module that builds DvgWebViewModel by handing six injected collaborators to its
 * constructor, matched by parameter name.
 */
package com.meldalio.logbook.feature.shop.dvg.objectgraph

import com.meldalio.android.net.AuthTokenHttpService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.feature.shop.dvg.DvgAttributeHandler
import com.meldalio.logbook.feature.shop.dvg.DvgWebViewModel

import dagger.Module
import dagger.Provides

@Module
class ShopDvgModule {

    /**
     * Unscoped, so each request for DvgWebViewModel creates a new instance; every parameter type
     * must be bound somewhere in the graph or Dagger fails at compile time.
     */
    @Provides
    fun providesDvgWebViewModel(
        dvgAttributeHandler: DvgAttributeHandler,
        syncCoordinator: SyncCoordinator,
        authTokenHttpService: AuthTokenHttpService,
        currentDateProvider: CurrentDateProvider,
        schedulerProvider: SchedulerProvider,
        dispatcherProvider: DispatcherProvider,
    ) = DvgWebViewModel(
        dvgAttributeHandler = dvgAttributeHandler,
        syncCoordinator = syncCoordinator,
        authTokenHttpService = authTokenHttpService,
        currentDateProvider = currentDateProvider,
        schedulerProvider = schedulerProvider,
        dispatcherProvider = dispatcherProvider,
    )
}
