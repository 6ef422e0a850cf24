/*
 * Builds DefaultPumpControlUsage objects for Dagger from a single EnabledFeatureProvider. create
 * stores the provider once, and each get() reads it and constructs a new instance through
 * newInstance.
 */
package com.meldalio.logbook.integration.pump;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DefaultPumpControlUsage_Factory implements Factory<DefaultPumpControlUsage> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private DefaultPumpControlUsage_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public DefaultPumpControlUsage get() {
    // The feature provider is read once per call, so each new usage object gets whatever instance
    // that provider returns at that moment.
    return newInstance(enabledFeatureProvider.get());
  }

  public static DefaultPumpControlUsage_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new DefaultPumpControlUsage_Factory(enabledFeatureProvider);
  }

  public static DefaultPumpControlUsage newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    // Direct construction with a ready-made feature provider, bypassing Dagger.
    return new DefaultPumpControlUsage(enabledFeatureProvider);
  }
}
