/*
 * Builds TimedEnabledFeatureSync objects for Dagger from six collaborators: a coroutine
 * DispatcherProvider, an EnabledFeatureSync, a SyncCoordinator, an AppActivationObserver, a
 * ConnectivityStateProvider and a CurrentTimeProvider. create is the only way to get a factory,
 * since the constructor is private; it stores the six providers, and get resolves each one and
 * forwards the values to newInstance, which calls the TimedEnabledFeatureSync constructor.
 */
package com.meldalio.logbook.common.enabledfeature.android;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimedEnabledFeatureSync_Factory implements Factory<TimedEnabledFeatureSync> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the EnabledFeatureSync that the timed sync receives; it is typed by the interface, so
   * any binding of that interface can be plugged in.
   */
  private final Provider<EnabledFeatureSync> featureSyncProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  /**
   * Stores the providers only; none of them is asked for a value until get runs.
   */
  private TimedEnabledFeatureSync_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureSync> featureSyncProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.featureSyncProvider = featureSyncProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public TimedEnabledFeatureSync get() {
    // Argument order must match both newInstance and the TimedEnabledFeatureSync constructor; all
    // six parameters have distinct types, so a swapped pair would fail to type-check.
    return newInstance(dispatcherProvider.get(), featureSyncProvider.get(), syncCoordinatorProvider.get(), appActivationObserverProvider.get(), connectivityStateProvider.get(), currentTimeProvider.get());
  }

  public static TimedEnabledFeatureSync_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnabledFeatureSync> featureSyncProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new TimedEnabledFeatureSync_Factory(dispatcherProvider, featureSyncProvider, syncCoordinatorProvider, appActivationObserverProvider, connectivityStateProvider, currentTimeProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold all six values.
   */
  public static TimedEnabledFeatureSync newInstance(DispatcherProvider dispatcherProvider,
      EnabledFeatureSync featureSync, SyncCoordinator syncCoordinator,
      AppActivationObserver appActivationObserver, ConnectivityStateProvider connectivityStateProvider,
      CurrentTimeProvider currentTimeProvider) {
    return new TimedEnabledFeatureSync(dispatcherProvider, featureSync, syncCoordinator, appActivationObserver, connectivityStateProvider, currentTimeProvider);
  }
}
