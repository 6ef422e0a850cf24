/*
 * Builds GlucoseConcentrationMeasurementStoreBridge objects from two inputs: a
 * GlucoseConcentrationMeasurementStore and a BridgeInstance parameterized by that store type.
 * create() stores their Providers, and get() fetches both in that order. newInstance() then passes
 * them to the constructor, so each get() yields a new bridge.
 */
package com.meldalio.logbook.common.measurement.glucose;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseConcentrationMeasurementStoreBridge_Factory implements Factory {
  private final Provider userScopedInstanceProvider;

  private final Provider bridgeInstanceProvider;

  private GlucoseConcentrationMeasurementStoreBridge_Factory(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  public static GlucoseConcentrationMeasurementStoreBridge_Factory create(
      Provider userScopedInstanceProvider,
      Provider bridgeInstanceProvider) {
    return new GlucoseConcentrationMeasurementStoreBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static GlucoseConcentrationMeasurementStoreBridge newInstance(
      GlucoseConcentrationMeasurementStore userScopedInstance,
      BridgeInstance<GlucoseConcentrationMeasurementStore> bridgeInstance) {
    return new GlucoseConcentrationMeasurementStoreBridge(userScopedInstance, bridgeInstance);
  }

  @Override
  public GlucoseConcentrationMeasurementStoreBridge get() {
    // The BridgeInstance cast is raw, so it checks only the class; its store type argument is not
    // verified at runtime.
    return newInstance((GlucoseConcentrationMeasurementStore) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }
}
