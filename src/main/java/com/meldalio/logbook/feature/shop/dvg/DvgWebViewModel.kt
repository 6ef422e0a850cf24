/*
 * Ties the shared shop web view view model to the DVG shop by passing the DVG attribute handler as
 * its shopAttributeHandler and handing over the other five dependencies unchanged. It adds no
 * behaviour of its own, so all the logic lives in ShopWebViewViewModel.
 */
package com.meldalio.logbook.feature.shop.dvg

import com.meldalio.android.net.AuthTokenHttpService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.feature.shop.integration.ShopWebViewViewModel

class DvgWebViewModel(
    dvgAttributeHandler: DvgAttributeHandler,
    syncCoordinator: SyncCoordinator,
    authTokenHttpService: AuthTokenHttpService,
    currentDateProvider: CurrentDateProvider,
    schedulerProvider: SchedulerProvider,
    dispatcherProvider: DispatcherProvider,
) : ShopWebViewViewModel(
    shopAttributeHandler = dvgAttributeHandler,
    syncCoordinator = syncCoordinator,
    authTokenHttpService = authTokenHttpService,
    currentDateProvider = currentDateProvider,
    schedulerProvider = schedulerProvider,
    dispatcherProvider = dispatcherProvider
)
