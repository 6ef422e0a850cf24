package com.meldalio.logbook.feature.healthconnect.sync;

import Qc.d_2;

import bd.a_2;

import com.quanoto.rmf.dawn.Dawn;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.healthconnect.HealthConnectStateStore;
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;

/**
 * Has five dependencies, each passed positionally. The parameter order here, in create and in
 * newInstance must match the ImportHealthConnectStepsUseCase constructor.
 */
public final class ImportHealthConnectStepsUseCase_Factory implements d_2<ImportHealthConnectStepsUseCase> {
  private final a_2<HealthConnectClientFactory> healthConnectClientFactoryProvider;

  private final a_2<HealthConnectStateStore> healthConnectStateStoreProvider;

  private final a_2<ClearHealthConnectStepsUseCase> clearHealthConnectStepsProvider;

  /**
   * This field holds a provider of EnabledFeatureProvider, not the feature provider itself.
   */
  private final a_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final a_2<Dawn> dawnProvider;

  public ImportHealthConnectStepsUseCase_Factory(
      a_2<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      a_2<HealthConnectStateStore> healthConnectStateStoreProvider,
      a_2<ClearHealthConnectStepsUseCase> clearHealthConnectStepsProvider,
      a_2<EnabledFeatureProvider> enabledFeatureProvider, a_2<Dawn> dawnProvider) {
    this.healthConnectClientFactoryProvider = healthConnectClientFactoryProvider;
    this.healthConnectStateStoreProvider = healthConnectStateStoreProvider;
    this.clearHealthConnectStepsProvider = clearHealthConnectStepsProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dawnProvider = dawnProvider;
  }

  @Override
  public ImportHealthConnectStepsUseCase get() {
    // Each provider is queried once per call, left to right. If a later provider throws, earlier
    // results are discarded and no use case is built.
    return newInstance(healthConnectClientFactoryProvider.get(), healthConnectStateStoreProvider.get(), clearHealthConnectStepsProvider.get(), enabledFeatureProvider.get(), dawnProvider.get());
  }

  public static ImportHealthConnectStepsUseCase_Factory create(
      a_2<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      a_2<HealthConnectStateStore> healthConnectStateStoreProvider,
      a_2<ClearHealthConnectStepsUseCase> clearHealthConnectStepsProvider,
      a_2<EnabledFeatureProvider> enabledFeatureProvider, a_2<Dawn> dawnProvider) {
    return new ImportHealthConnectStepsUseCase_Factory(healthConnectClientFactoryProvider, healthConnectStateStoreProvider, clearHealthConnectStepsProvider, enabledFeatureProvider, dawnProvider);
  }

  /**
   * The clear-steps use case is taken as a finished object here, with no provider.
   */
  public static ImportHealthConnectStepsUseCase newInstance(
      HealthConnectClientFactory healthConnectClientFactory,
      HealthConnectStateStore healthConnectStateStore,
      ClearHealthConnectStepsUseCase clearHealthConnectSteps,
      EnabledFeatureProvider enabledFeatureProvider, Dawn dawn) {
    return new ImportHealthConnectStepsUseCase(healthConnectClientFactory, healthConnectStateStore, clearHealthConnectSteps, enabledFeatureProvider, dawn);
  }
}
