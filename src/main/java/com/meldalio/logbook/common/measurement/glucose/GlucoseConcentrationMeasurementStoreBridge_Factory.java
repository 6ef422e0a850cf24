package com.meldalio.logbook.common.measurement.glucose;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

/**
 * Builds a bridge from a GlucoseConcentrationMeasurementStore and a BridgeInstance of that same
 * store type.
 */
public final class GlucoseConcentrationMeasurementStoreBridge_Factory implements d_2 {
  private final g_2 userScopedInstanceProvider;

  private final g_2 bridgeInstanceProvider;

  private GlucoseConcentrationMeasurementStoreBridge_Factory(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    this.userScopedInstanceProvider = userScopedInstanceProvider;
    this.bridgeInstanceProvider = bridgeInstanceProvider;
  }

  public static GlucoseConcentrationMeasurementStoreBridge_Factory create(
      g_2 userScopedInstanceProvider,
      g_2 bridgeInstanceProvider) {
    return new GlucoseConcentrationMeasurementStoreBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
  }

  public static GlucoseConcentrationMeasurementStoreBridge newInstance(
      GlucoseConcentrationMeasurementStore userScopedInstance,
      BridgeInstance<GlucoseConcentrationMeasurementStore> bridgeInstance) {
    return new GlucoseConcentrationMeasurementStoreBridge(userScopedInstance, bridgeInstance);
  }

  @Override
  public GlucoseConcentrationMeasurementStoreBridge get() {
    // The BridgeInstance cast is raw, so its type argument is not checked here, and a mismatched
    // instance fails only when used. The store goes first, then the bridge instance, as the
    // constructor expects.
    return newInstance((GlucoseConcentrationMeasurementStore) userScopedInstanceProvider.get(),
        (BridgeInstance) bridgeInstanceProvider.get());
  }
}
