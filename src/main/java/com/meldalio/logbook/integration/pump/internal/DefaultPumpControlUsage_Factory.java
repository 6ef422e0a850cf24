/*
 * Constructs DefaultPumpControlUsage from an EnabledFeatureProvider for Dagger. create() stores
 * the provider, and get() resolves it, hands it to newInstance and returns a new usage object on
 * every call.
 */
package com.meldalio.logbook.integration.pump.internal;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPumpControlUsage_Factory implements Factory<DefaultPumpControlUsage> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public DefaultPumpControlUsage_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public DefaultPumpControlUsage get() {
    return newInstance(enabledFeatureProvider.get());
  }

  public static DefaultPumpControlUsage_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new DefaultPumpControlUsage_Factory(enabledFeatureProvider);
  }

  /**
   * Callable directly when the feature provider is already resolved, bypassing the Provider
   * wrapper.
   */
  public static DefaultPumpControlUsage newInstance(EnabledFeatureProvider enabledFeatureProvider) {
    return new DefaultPumpControlUsage(enabledFeatureProvider);
  }
}
