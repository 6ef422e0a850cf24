/*
 * Supplies a NightLowForecastConnector by calling the module's no-argument
 * provideNightLowForecastConnector. The factory holds only the module and keeps no result, so each
 * get() call runs the module method again.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfidenceCgmIntegrationBindings_ProvideNightLowForecastConnectorFactory implements Factory<NightLowForecastConnector> {
  private final ConfidenceCgmIntegrationBindings module;

  public ConfidenceCgmIntegrationBindings_ProvideNightLowForecastConnectorFactory(
      ConfidenceCgmIntegrationBindings module) {
    this.module = module;
  }

  @Override
  public NightLowForecastConnector get() {
    return provideNightLowForecastConnector(module);
  }

  public static ConfidenceCgmIntegrationBindings_ProvideNightLowForecastConnectorFactory create(
      ConfidenceCgmIntegrationBindings module) {
    return new ConfidenceCgmIntegrationBindings_ProvideNightLowForecastConnectorFactory(module);
  }

  public static NightLowForecastConnector provideNightLowForecastConnector(
      ConfidenceCgmIntegrationBindings instance) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // code that asked for the connector.
    return Preconditions.checkNotNullFromProvides(instance.provideNightLowForecastConnector());
  }
}
