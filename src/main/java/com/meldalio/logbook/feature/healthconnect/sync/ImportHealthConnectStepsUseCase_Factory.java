/*
 * Assembles ImportHealthConnectStepsUseCase from five dependencies: a client factory, the state
 * store, the clear-steps use case, an enabled-feature provider and Dawn. The constructor and
 * create keep one provider per dependency. get() resolves them in that order and passes the
 * results positionally to newInstance, which calls the use-case constructor.
 */
package com.meldalio.logbook.feature.healthconnect.sync;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.quanoto.rmf.dawn.Dawn;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.healthconnect.HealthConnectStateStore;
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;

public final class ImportHealthConnectStepsUseCase_Factory implements Factory<ImportHealthConnectStepsUseCase> {
  private final Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider;

  private final Provider<HealthConnectStateStore> healthConnectStateStoreProvider;

  /**
   * The clear-steps use case arrives already built through its own provider. Whether it and
   * dawnProvider below end up with the same Dawn depends on how Dawn is bound, not on this
   * factory.
   */
  private final Provider<ClearHealthConnectStepsUseCase> clearHealthConnectStepsProvider;

  /**
   * The field holds a Provider of EnabledFeatureProvider, and get() unwraps it to the
   * EnabledFeatureProvider object itself.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<Dawn> dawnProvider;

  public ImportHealthConnectStepsUseCase_Factory(
      Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      Provider<HealthConnectStateStore> healthConnectStateStoreProvider,
      Provider<ClearHealthConnectStepsUseCase> clearHealthConnectStepsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<Dawn> dawnProvider) {
    this.healthConnectClientFactoryProvider = healthConnectClientFactoryProvider;
    this.healthConnectStateStoreProvider = healthConnectStateStoreProvider;
    this.clearHealthConnectStepsProvider = clearHealthConnectStepsProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dawnProvider = dawnProvider;
  }

  @Override
  public ImportHealthConnectStepsUseCase get() {
    // The providers are called left to right in argument order. If any of them throws, no use case
    // is created and the exception reaches the caller of get().
    return newInstance(healthConnectClientFactoryProvider.get(), healthConnectStateStoreProvider.get(), clearHealthConnectStepsProvider.get(), enabledFeatureProvider.get(), dawnProvider.get());
  }

  public static ImportHealthConnectStepsUseCase_Factory create(
      Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      Provider<HealthConnectStateStore> healthConnectStateStoreProvider,
      Provider<ClearHealthConnectStepsUseCase> clearHealthConnectStepsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<Dawn> dawnProvider) {
    return new ImportHealthConnectStepsUseCase_Factory(healthConnectClientFactoryProvider, healthConnectStateStoreProvider, clearHealthConnectStepsProvider, enabledFeatureProvider, dawnProvider);
  }

  public static ImportHealthConnectStepsUseCase newInstance(
      HealthConnectClientFactory healthConnectClientFactory,
      HealthConnectStateStore healthConnectStateStore,
      ClearHealthConnectStepsUseCase clearHealthConnectSteps,
      EnabledFeatureProvider enabledFeatureProvider, Dawn dawn) {
    return new ImportHealthConnectStepsUseCase(healthConnectClientFactory, healthConnectStateStore, clearHealthConnectSteps, enabledFeatureProvider, dawn);
  }
}
