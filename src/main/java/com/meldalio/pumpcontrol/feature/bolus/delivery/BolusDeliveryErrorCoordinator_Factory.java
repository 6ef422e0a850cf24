/*
 * Supplies BolusDeliveryErrorCoordinator instances to Dagger from two providers, a message mapper
 * and a critical service runner. create wraps the providers. Each get call asks both providers for
 * a value and builds a new coordinator through newInstance, which code holding ready values can
 * also call directly.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery;

import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper;




@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BolusDeliveryErrorCoordinator_Factory implements dagger.internal.Factory<BolusDeliveryErrorCoordinator> {
  private final dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider;

  private final dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider;

  // Private, so create is the only way to build this factory; it stores the two providers without
  // calling them.
  private BolusDeliveryErrorCoordinator_Factory(
      dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider) {
    this.bolusDeliveryMessageMapperProvider = bolusDeliveryMessageMapperProvider;
    this.criticalServiceRunnerProvider = criticalServiceRunnerProvider;
  }

  @Override
  public BolusDeliveryErrorCoordinator get() {
    // The mapper provider is asked before the runner provider, and every call returns a new
    // coordinator.
    return newInstance(bolusDeliveryMessageMapperProvider.get(), criticalServiceRunnerProvider.get());
  }

  public static BolusDeliveryErrorCoordinator_Factory create(
      dagger.internal.Provider<BolusDeliveryMessageMapper> bolusDeliveryMessageMapperProvider,
      dagger.internal.Provider<CriticalServiceRunner> criticalServiceRunnerProvider) {
    return new BolusDeliveryErrorCoordinator_Factory(bolusDeliveryMessageMapperProvider, criticalServiceRunnerProvider);
  }

  // Takes ready values in constructor order, mapper first and runner second, and hands them on
  // unchanged.
  public static BolusDeliveryErrorCoordinator newInstance(
      BolusDeliveryMessageMapper bolusDeliveryMessageMapper,
      CriticalServiceRunner criticalServiceRunner) {
    return new BolusDeliveryErrorCoordinator(bolusDeliveryMessageMapper, criticalServiceRunner);
  }
}
