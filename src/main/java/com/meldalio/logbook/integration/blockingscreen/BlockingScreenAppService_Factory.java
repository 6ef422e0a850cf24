/*
 * Builds BlockingScreenAppService instances under Dagger's Factory contract. It keeps one Provider
 * per constructor dependency and resolves them only when an instance is requested. Wiring code
 * gets the factory through create(), then calls get() whenever it needs a service; get() pulls a
 * value from every Provider and hands the values to newInstance, which calls the constructor. Code
 * that already holds resolved arguments can call newInstance directly and skip the Providers.
 */
package com.meldalio.logbook.integration.blockingscreen;

import android.app.Application;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockingScreenAppService_Factory implements Factory<BlockingScreenAppService> {
  /**
   * The Providers are stored unresolved, so building the factory does not create the Application,
   * the destination, the activity provider or the dispatchers.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BlockingScreenTypeDisplayProvider> blockingScreenTypeDisplayProvider;

  private final Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BlockingScreenAppService_Factory(Provider<Application> applicationProvider,
      Provider<BlockingScreenTypeDisplayProvider> blockingScreenTypeDisplayProvider,
      Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.blockingScreenTypeDisplayProvider = blockingScreenTypeDisplayProvider;
    this.blockingScreenDestinationProvider = blockingScreenDestinationProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BlockingScreenAppService get() {
    // Java evaluates the arguments left to right, so the Providers are resolved in constructor
    // order. The factory keeps no instance, so each call asks every Provider again and returns a
    // new service; if one Provider throws, the call stops before the constructor runs.
    return newInstance(applicationProvider.get(), blockingScreenTypeDisplayProvider.get(), blockingScreenDestinationProvider.get(), currentActivityProvider.get(), dispatcherProvider.get());
  }

  public static BlockingScreenAppService_Factory create(Provider<Application> applicationProvider,
      Provider<BlockingScreenTypeDisplayProvider> blockingScreenTypeDisplayProvider,
      Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BlockingScreenAppService_Factory(applicationProvider, blockingScreenTypeDisplayProvider, blockingScreenDestinationProvider, currentActivityProvider, dispatcherProvider);
  }

  public static BlockingScreenAppService newInstance(Application application,
      BlockingScreenTypeDisplayProvider blockingScreenTypeDisplayProvider,
      BlockingScreenActivityDestination blockingScreenDestination,
      CurrentActivityProvider currentActivityProvider, DispatcherProvider dispatcherProvider) {
    return new BlockingScreenAppService(application, blockingScreenTypeDisplayProvider, blockingScreenDestination, currentActivityProvider, dispatcherProvider);
  }
}
