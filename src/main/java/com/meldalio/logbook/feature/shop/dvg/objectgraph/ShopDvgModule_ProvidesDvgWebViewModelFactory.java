/*
 * Supplies DvgWebViewModel instances by delegating to providesDvgWebViewModel on a ShopDvgModule
 * object. Construction stores the module and six providers for the view model's dependencies: the
 * attribute handler, sync coordinator, authenticated HTTP service, date provider, Rx scheduler
 * provider and coroutine dispatcher provider. On each get the providers are resolved in that order
 * and passed to the static providesDvgWebViewModel, which calls the module and rejects a null
 * result.
 */
package com.meldalio.logbook.feature.shop.dvg.objectgraph;

import com.meldalio.android.net.AuthTokenHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.feature.shop.dvg.DvgAttributeHandler;
import com.meldalio.logbook.feature.shop.dvg.DvgWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDvgModule_ProvidesDvgWebViewModelFactory implements Factory<DvgWebViewModel> {
  /**
   * Held as an object rather than behind a provider, because the module method is an instance
   * method called on this specific module.
   */
  private final ShopDvgModule module;

  private final Provider<DvgAttributeHandler> dvgAttributeHandlerProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<AuthTokenHttpService> authTokenHttpServiceProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ShopDvgModule_ProvidesDvgWebViewModelFactory(ShopDvgModule module,
      Provider<DvgAttributeHandler> dvgAttributeHandlerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AuthTokenHttpService> authTokenHttpServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dvgAttributeHandlerProvider = dvgAttributeHandlerProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.authTokenHttpServiceProvider = authTokenHttpServiceProvider;
    this.currentDateProvider = currentDateProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DvgWebViewModel get() {
    // Every call resolves all six dependencies again and asks the module for a new result. Whether
    // the returned view model or any dependency is shared between calls depends only on the module
    // and on the bindings behind the providers.
    return providesDvgWebViewModel(module, dvgAttributeHandlerProvider.get(), syncCoordinatorProvider.get(), authTokenHttpServiceProvider.get(), currentDateProvider.get(), schedulerProvider.get(), dispatcherProvider.get());
  }

  public static ShopDvgModule_ProvidesDvgWebViewModelFactory create(ShopDvgModule module,
      Provider<DvgAttributeHandler> dvgAttributeHandlerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AuthTokenHttpService> authTokenHttpServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShopDvgModule_ProvidesDvgWebViewModelFactory(module, dvgAttributeHandlerProvider, syncCoordinatorProvider, authTokenHttpServiceProvider, currentDateProvider, schedulerProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can invoke the module method
   * without a factory. A null returned by the module becomes a NullPointerException here instead
   * of reaching the caller.
   */
  public static DvgWebViewModel providesDvgWebViewModel(ShopDvgModule instance,
      DvgAttributeHandler dvgAttributeHandler, SyncCoordinator syncCoordinator,
      AuthTokenHttpService authTokenHttpService, CurrentDateProvider currentDateProvider,
      SchedulerProvider schedulerProvider, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDvgWebViewModel(dvgAttributeHandler, syncCoordinator, authTokenHttpService, currentDateProvider, schedulerProvider, dispatcherProvider));
  }
}
