/*
 * Builds BlockingScreenService objects for Dagger from the Application, the
 * BlockingScreenTypeDisplayProvider, the BlockingScreenActivityDestination, a
 * CurrentActivityProvider and a UiCoroutineScope. create() keeps one Provider per dependency,
 * get() resolves them in declaration order, and newInstance() forwards the five values by position
 * to the service constructor. The display provider and the activity destination it uses are built
 * by other factories in this package.
 */
package com.meldalio.logbook.integration.blockingscreen;

import android.app.Application;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockingScreenService_Factory implements Factory<BlockingScreenService> {
  private final Provider<Application> applicationProvider;

  /**
   * This is a Provider of the display-provider object, not the display provider itself. get()
   * resolves it once for each service it builds.
   */
  private final Provider<BlockingScreenTypeDisplayProvider> blockingScreenTypeDisplayProvider;

  private final Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  private BlockingScreenService_Factory(Provider<Application> applicationProvider,
      Provider<BlockingScreenTypeDisplayProvider> blockingScreenTypeDisplayProvider,
      Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.blockingScreenTypeDisplayProvider = blockingScreenTypeDisplayProvider;
    this.blockingScreenDestinationProvider = blockingScreenDestinationProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  @Override
  public BlockingScreenService get() {
    // Argument order must stay in line with the BlockingScreenService constructor. The five types
    // all differ, so swapping two arguments fails to compile instead of passing the wrong object.
    // Nothing is cached, so each call builds a new service.
    return newInstance(applicationProvider.get(), blockingScreenTypeDisplayProvider.get(), blockingScreenDestinationProvider.get(), currentActivityProvider.get(), uiCoroutineScopeProvider.get());
  }

  public static BlockingScreenService_Factory create(Provider<Application> applicationProvider,
      Provider<BlockingScreenTypeDisplayProvider> blockingScreenTypeDisplayProvider,
      Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    // Returns a new factory on every call, unlike the shared instance used by factories with no
    // dependencies.
    return new BlockingScreenService_Factory(applicationProvider, blockingScreenTypeDisplayProvider, blockingScreenDestinationProvider, currentActivityProvider, uiCoroutineScopeProvider);
  }

  /**
   * Needs no Provider wrappers, so a service can be assembled directly from values already at
   * hand.
   */
  public static BlockingScreenService newInstance(Application application,
      BlockingScreenTypeDisplayProvider blockingScreenTypeDisplayProvider,
      BlockingScreenActivityDestination blockingScreenDestination,
      CurrentActivityProvider currentActivityProvider, UiCoroutineScope uiCoroutineScope) {
    return new BlockingScreenService(application, blockingScreenTypeDisplayProvider, blockingScreenDestination, currentActivityProvider, uiCoroutineScope);
  }
}
