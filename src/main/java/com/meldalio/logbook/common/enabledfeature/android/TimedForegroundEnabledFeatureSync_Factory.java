package com.meldalio.logbook.common.enabledfeature.android;

import inject.DependencyProvider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.time.core.CurrentTimeProvider;

import factory.Factory;

/**
 * Stores six providers and resolves none of them until get(), so creating the factory never builds
 * a dependency.
 */
public final class TimedForegroundEnabledFeatureSync_Factory implements Factory {
  private final DependencyProvider dispatcherProvider;

  private final DependencyProvider featureSyncProvider;

  private final DependencyProvider syncCoordinatorProvider;

  private final DependencyProvider appActivationObserverProvider;

  private final DependencyProvider connectivityStateProvider;

  private final DependencyProvider currentTimeProvider;

  @Override
  public TimedForegroundEnabledFeatureSync get() {
    // Java evaluates arguments left to right, so the providers are called in field order, and if
    // one throws, the later ones are never asked. A provider that yields the wrong type fails here
    // with ClassCastException.
    return newInstance((DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureSync) featureSyncProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (CurrentTimeProvider) currentTimeProvider.get());
  }

  public TimedForegroundEnabledFeatureSync_Factory(DependencyProvider dispatcherProvider,
      DependencyProvider featureSyncProvider, DependencyProvider syncCoordinatorProvider,
      DependencyProvider appActivationObserverProvider,
      DependencyProvider connectivityStateProvider, DependencyProvider currentTimeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.featureSyncProvider = featureSyncProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  public static TimedForegroundEnabledFeatureSync_Factory create(
      DependencyProvider dispatcherProvider, DependencyProvider featureSyncProvider,
      DependencyProvider syncCoordinatorProvider, DependencyProvider appActivationObserverProvider,
      DependencyProvider connectivityStateProvider, DependencyProvider currentTimeProvider) {
    return new TimedForegroundEnabledFeatureSync_Factory(dispatcherProvider, featureSyncProvider, syncCoordinatorProvider, appActivationObserverProvider, connectivityStateProvider, currentTimeProvider);
  }

  /**
   * Parameter order must match the TimedForegroundEnabledFeatureSync constructor. Each parameter
   * has a distinct type, so a swapped pair fails to compile instead of binding the wrong
   * dependency.
   */
  public static TimedForegroundEnabledFeatureSync newInstance(DispatcherProvider dispatcherProvider,
      EnabledFeatureSync featureSync, SyncCoordinator syncCoordinator,
      AppActivationObserver appActivationObserver,
      ConnectivityStateProvider connectivityStateProvider,
      CurrentTimeProvider currentTimeProvider) {
    return new TimedForegroundEnabledFeatureSync(dispatcherProvider, featureSync, syncCoordinator, appActivationObserver, connectivityStateProvider, currentTimeProvider);
  }
}
