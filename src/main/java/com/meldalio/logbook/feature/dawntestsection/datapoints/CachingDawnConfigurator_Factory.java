/*
 * Supplies CachingDawnConfigurator objects through Dagger's Factory interface. create() wraps a
 * Provider of DawnConfigurator, and each get() asks that provider for a configurator and passes it
 * to newInstance, which constructs a new CachingDawnConfigurator.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints;

import com.quanoto.rmf.dawn.configuration.DawnConfigurator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CachingDawnConfigurator_Factory implements Factory<CachingDawnConfigurator> {
  /**
   * This provider is read on every get(), so each new object wraps whatever the provider returns
   * at that moment.
   */
  private final Provider<DawnConfigurator> dawnConfiguratorProvider;

  private CachingDawnConfigurator_Factory(Provider<DawnConfigurator> dawnConfiguratorProvider) {
    this.dawnConfiguratorProvider = dawnConfiguratorProvider;
  }

  @Override
  public CachingDawnConfigurator get() {
    return newInstance(dawnConfiguratorProvider.get());
  }

  public static CachingDawnConfigurator_Factory create(
      Provider<DawnConfigurator> dawnConfiguratorProvider) {
    return new CachingDawnConfigurator_Factory(dawnConfiguratorProvider);
  }

  public static CachingDawnConfigurator newInstance(DawnConfigurator dawnConfigurator) {
    return new CachingDawnConfigurator(dawnConfigurator);
  }
}
