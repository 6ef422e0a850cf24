/*
 * Builds TimedForegroundEnabledFeatureSync from six providers: dispatcher, feature sync, sync
 * coordinator, app activation observer, connectivity state and current time. The constructor or
 * create() stores the providers. Each get() asks every provider for a value once, casts it, and
 * forwards the six values in a fixed order through newInstance() to the constructor. No instance
 * is cached, so repeated get() calls return new objects built over whatever the providers yield.
 */
package com.meldalio.logbook.common.enabledfeature.android;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

public final class TimedForegroundEnabledFeatureSync_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider featureSyncProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider appActivationObserverProvider;

  private final Provider connectivityStateProvider;

  private final Provider currentTimeProvider;

  @Override
  public TimedForegroundEnabledFeatureSync get() {
    // The provider order here must match newInstance()'s parameters. The providers are raw, so a
    // swapped pair still compiles and only fails with a ClassCastException when get() runs.
    return newInstance((DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureSync) featureSyncProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (CurrentTimeProvider) currentTimeProvider.get());
  }

  public TimedForegroundEnabledFeatureSync_Factory(Provider dispatcherProvider,
      Provider featureSyncProvider, Provider syncCoordinatorProvider,
      Provider appActivationObserverProvider,
      Provider connectivityStateProvider, Provider currentTimeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.featureSyncProvider = featureSyncProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  public static TimedForegroundEnabledFeatureSync_Factory create(
      Provider dispatcherProvider, Provider featureSyncProvider,
      Provider syncCoordinatorProvider, Provider appActivationObserverProvider,
      Provider connectivityStateProvider, Provider currentTimeProvider) {
    return new TimedForegroundEnabledFeatureSync_Factory(dispatcherProvider, featureSyncProvider, syncCoordinatorProvider, appActivationObserverProvider, connectivityStateProvider, currentTimeProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the object without providers. It
   * adds no checks and passes each argument straight to the constructor in the same order.
   */
  public static TimedForegroundEnabledFeatureSync newInstance(DispatcherProvider dispatcherProvider,
      EnabledFeatureSync featureSync, SyncCoordinator syncCoordinator,
      AppActivationObserver appActivationObserver,
      ConnectivityStateProvider connectivityStateProvider,
      CurrentTimeProvider currentTimeProvider) {
    return new TimedForegroundEnabledFeatureSync(dispatcherProvider, featureSync, syncCoordinator, appActivationObserver, connectivityStateProvider, currentTimeProvider);
  }
}
