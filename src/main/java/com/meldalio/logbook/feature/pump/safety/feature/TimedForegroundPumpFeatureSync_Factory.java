/*
 * Builds TimedForegroundPumpFeatureSync objects for dependency injection from a connected pump
 * store and a timed foreground feature sync. Both come from providers held in final fields that
 * the constructor sets once. On every get() call, each provider is asked for a value and both
 * values go to newInstance, which runs the constructor.
 */
package com.meldalio.logbook.feature.pump.safety.feature;

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.enabledfeature.android.TimedForegroundEnabledFeatureSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimedForegroundPumpFeatureSync_Factory implements Factory<TimedForegroundPumpFeatureSync> {
  private final Provider<ConnectedPumpStore> connectedPumpStoreProvider;

  private final Provider<TimedForegroundEnabledFeatureSync> timedFeatureSyncProvider;

  public TimedForegroundPumpFeatureSync_Factory(
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<TimedForegroundEnabledFeatureSync> timedFeatureSyncProvider) {
    this.connectedPumpStoreProvider = connectedPumpStoreProvider;
    this.timedFeatureSyncProvider = timedFeatureSyncProvider;
  }

  @Override
  public TimedForegroundPumpFeatureSync get() {
    // Providers are resolved on each call, not when the factory is built, so whether two results
    // share dependencies depends on how those providers are bound. The pump store is requested
    // before the feature sync.
    return newInstance(connectedPumpStoreProvider.get(), timedFeatureSyncProvider.get());
  }

  public static TimedForegroundPumpFeatureSync_Factory create(
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<TimedForegroundEnabledFeatureSync> timedFeatureSyncProvider) {
    return new TimedForegroundPumpFeatureSync_Factory(connectedPumpStoreProvider, timedFeatureSyncProvider);
  }

  /**
   * Calls the constructor directly with ready objects and touches no provider, so it can be called
   * without a factory instance.
   */
  public static TimedForegroundPumpFeatureSync newInstance(ConnectedPumpStore connectedPumpStore,
      TimedForegroundEnabledFeatureSync timedFeatureSync) {
    return new TimedForegroundPumpFeatureSync(connectedPumpStore, timedFeatureSync);
  }
}
