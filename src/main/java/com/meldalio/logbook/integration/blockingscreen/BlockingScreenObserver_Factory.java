/*
 * Builds BlockingScreenObserver instances for Dagger. The constructor stores five providers, and
 * get() asks each one for a value and passes the values to newInstance, which calls the observer's
 * constructor. Each get() call resolves the providers again and returns a new observer, so any
 * reuse or scoping has to come from the providers or from the enclosing component. The static
 * create and newInstance methods let callers build the factory or the observer without an existing
 * factory instance.
 */
package com.meldalio.logbook.integration.blockingscreen;

import android.app.Application;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockingScreenObserver_Factory implements Factory<BlockingScreenObserver> {
  /**
   * The provider fields are set once in the constructor and read only in get(). Their order
   * matches the parameter order of newInstance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BlockingScreenTypeDisplayProvider>
      blockingScreenTypeDisplayProvider;

  private final Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  public BlockingScreenObserver_Factory(Provider<Application> applicationProvider,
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
  public BlockingScreenObserver get() {
    // The providers are called left to right. If one throws, no observer is built and the
    // providers after it are not asked.
    return newInstance(applicationProvider.get(), blockingScreenTypeDisplayProvider.get(), blockingScreenDestinationProvider.get(), currentActivityProvider.get(), uiCoroutineScopeProvider.get());
  }

  public static BlockingScreenObserver_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BlockingScreenTypeDisplayProvider> blockingScreenTypeDisplayProvider,
      javax.inject.Provider<BlockingScreenActivityDestination> blockingScreenDestinationProvider,
      javax.inject.Provider<CurrentActivityProvider> currentActivityProvider,
      javax.inject.Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    // The javax.inject.Provider arguments go straight to the constructor without checks. A null
    // provider fails only later, when get() calls it.
    return new BlockingScreenObserver_Factory(applicationProvider, blockingScreenTypeDisplayProvider, blockingScreenDestinationProvider, currentActivityProvider, uiCoroutineScopeProvider);
  }

  public static BlockingScreenObserver newInstance(Application application,
      BlockingScreenTypeDisplayProvider blockingScreenTypeDisplayProvider,
      BlockingScreenActivityDestination blockingScreenDestination,
      CurrentActivityProvider currentActivityProvider, UiCoroutineScope uiCoroutineScope) {
    // get() builds the observer through this method, and it can also be called with ready values.
    // Arguments reach the BlockingScreenObserver constructor in the order declared here.
    return new BlockingScreenObserver(application, blockingScreenTypeDisplayProvider, blockingScreenDestination, currentActivityProvider, uiCoroutineScope);
  }
}
