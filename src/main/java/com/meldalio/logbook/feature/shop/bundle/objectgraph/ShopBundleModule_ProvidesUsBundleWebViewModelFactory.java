/*
 * Supplies UsBundleWebViewModel objects by delegating to the providesUsBundleWebViewModel method
 * of a ShopBundleModule instance. create stores the module and seven dependency providers. get
 * resolves every provider and forwards the values to the static providesUsBundleWebViewModel,
 * which calls the module and rejects a null result. The static method lets callers that already
 * hold the dependencies reach the module directly.
 */
package com.meldalio.logbook.feature.shop.bundle.objectgraph;

import com.meldalio.android.net.AuthTokenHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.feature.shop.bundle.BundleAttributeHandler;
import com.meldalio.logbook.feature.shop.bundle.UsBundleWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopBundleModule_ProvidesUsBundleWebViewModelFactory implements Factory<UsBundleWebViewModel> {
  /**
   * The module whose method actually builds the view model; it is held for the factory's lifetime
   * and used on each get.
   */
  private final ShopBundleModule module;

  private final Provider<BundleAttributeHandler> bundleAttributeHandlerProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<AuthTokenHttpService> authTokenHttpServiceProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Both the scheduler and dispatcher providers are passed through, so the view model receives
   * both Rx and coroutine scheduling sources.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ShopBundleModule_ProvidesUsBundleWebViewModelFactory(ShopBundleModule module,
      Provider<BundleAttributeHandler> bundleAttributeHandlerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AuthTokenHttpService> authTokenHttpServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.bundleAttributeHandlerProvider = bundleAttributeHandlerProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.authTokenHttpServiceProvider = authTokenHttpServiceProvider;
    this.currentDateProvider = currentDateProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UsBundleWebViewModel get() {
    // All seven providers are resolved on every call, in the order of the module method's
    // parameters: handler, sync coordinator, HTTP service, date provider, preferences, schedulers,
    // dispatchers.
    return providesUsBundleWebViewModel(module, bundleAttributeHandlerProvider.get(), syncCoordinatorProvider.get(), authTokenHttpServiceProvider.get(), currentDateProvider.get(), userPreferencesProvider.get(), schedulerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved or checked for null here.
   */
  public static ShopBundleModule_ProvidesUsBundleWebViewModelFactory create(
      ShopBundleModule module,
      Provider<BundleAttributeHandler> bundleAttributeHandlerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AuthTokenHttpService> authTokenHttpServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShopBundleModule_ProvidesUsBundleWebViewModelFactory(module, bundleAttributeHandlerProvider, syncCoordinatorProvider, authTokenHttpServiceProvider, currentDateProvider, userPreferencesProvider, schedulerProvider, dispatcherProvider);
  }

  /**
   * The static form of the provision, which takes the module explicitly as instance and takes
   * resolved values instead of providers.
   */
  public static UsBundleWebViewModel providesUsBundleWebViewModel(ShopBundleModule instance,
      BundleAttributeHandler bundleAttributeHandler, SyncCoordinator syncCoordinator,
      AuthTokenHttpService authTokenHttpService, CurrentDateProvider currentDateProvider,
      UserPreferences userPreferences, SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null view model from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesUsBundleWebViewModel(bundleAttributeHandler, syncCoordinator, authTokenHttpService, currentDateProvider, userPreferences, schedulerProvider, dispatcherProvider));
  }
}
