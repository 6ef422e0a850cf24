/*
 * Supplies a NightLowConnector from CgmControlIntegrationModule's companion, taking no inputs, and
 * rejects a null result. The factory holds no state, so create hands out one shared instance kept
 * in InstanceHolder.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CgmControlIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory implements Factory<NightLowConnector> {
  @Override
  public NightLowConnector get() {
    // This class stores no connector, so each get call delegates again.
    return provideNightLowForecastConnector();
  }

  public static CgmControlIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NightLowConnector provideNightLowForecastConnector() {
    NightLowConnector connector = CgmControlIntegrationModule.Companion.provideNightLowForecastConnector();
    Preconditions.checkNotNullFromProvides(connector);
    return connector;
  }

  public static final class InstanceHolder {
    /**
     * Created lazily and only once, when create first touches InstanceHolder.
     */
    private static final CgmControlIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory INSTANCE = new CgmControlIntegrationModule_Companion_ProvideNightLowForecastConnectorFactory();

    private InstanceHolder() {}
  }
}
