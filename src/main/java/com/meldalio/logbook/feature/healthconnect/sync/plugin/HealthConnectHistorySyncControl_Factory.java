/*
 * Creates HealthConnectHistorySyncControl objects from a merge controller, the
 * HealthConnectSyncProvider and a steps provider, each held behind a Provider. A call to get()
 * resolves the three and passes them to newInstance, which calls the constructor in the order
 * merge controller, sync provider, steps provider. Callers that already hold the objects can skip
 * the providers and call newInstance directly.
 */
package com.meldalio.logbook.feature.healthconnect.sync.plugin;

import com.meldalio.logbook.common.healthdataprovider.recordproviders.HealthDataStepsProvider;
import com.meldalio.logbook.common.merge.healthdataprovider.HealthDataMergeController;
import com.meldalio.logbook.feature.healthconnect.sync.HealthConnectSyncProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectHistorySyncControl_Factory implements Factory<HealthConnectHistorySyncControl> {
  private final Provider<HealthDataMergeController> mergeControllerProvider;

  /**
   * The name reads like a HealthConnectSyncProvider, but this field holds a Provider wrapping one,
   * and get() unwraps it before construction.
   */
  private final Provider<HealthConnectSyncProvider> healthConnectSyncProvider;

  private final Provider<HealthDataStepsProvider> healthDataStepsProvider;

  private HealthConnectHistorySyncControl_Factory(
      Provider<HealthDataMergeController> mergeControllerProvider,
      Provider<HealthConnectSyncProvider> healthConnectSyncProvider,
      Provider<HealthDataStepsProvider> healthDataStepsProvider) {
    this.mergeControllerProvider = mergeControllerProvider;
    this.healthConnectSyncProvider = healthConnectSyncProvider;
    this.healthDataStepsProvider = healthDataStepsProvider;
  }

  @Override
  public HealthConnectHistorySyncControl get() {
    // Nothing is cached here, so each call builds a new control object from freshly resolved
    // dependencies.
    return newInstance(mergeControllerProvider.get(), healthConnectSyncProvider.get(), healthDataStepsProvider.get());
  }

  public static HealthConnectHistorySyncControl_Factory create(
      Provider<HealthDataMergeController> mergeControllerProvider,
      Provider<HealthConnectSyncProvider> healthConnectSyncProvider,
      Provider<HealthDataStepsProvider> healthDataStepsProvider) {
    return new HealthConnectHistorySyncControl_Factory(mergeControllerProvider, healthConnectSyncProvider, healthDataStepsProvider);
  }

  public static HealthConnectHistorySyncControl newInstance(
      HealthDataMergeController mergeController, HealthConnectSyncProvider healthConnectSyncProvider,
      HealthDataStepsProvider healthDataStepsProvider) {
    return new HealthConnectHistorySyncControl(mergeController, healthConnectSyncProvider, healthDataStepsProvider);
  }
}
