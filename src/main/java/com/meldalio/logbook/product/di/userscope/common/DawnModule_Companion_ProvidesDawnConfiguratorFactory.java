package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import com.quanoto.rmf.dawn.configuration.DawnConfigurator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a DawnConfigurator from the user service, which is requested on every get().
 */
public final class DawnModule_Companion_ProvidesDawnConfiguratorFactory implements Factory<DawnConfigurator> {
  private final Provider<DawnUserService> serviceProvider;

  private DawnModule_Companion_ProvidesDawnConfiguratorFactory(
      Provider<DawnUserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DawnConfigurator get() {
    return providesDawnConfigurator(serviceProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnConfiguratorFactory create(
      Provider<DawnUserService> serviceProvider) {
    return new DawnModule_Companion_ProvidesDawnConfiguratorFactory(serviceProvider);
  }

  /**
   * The configurator from the module passes through Preconditions.checkNotNullFromProvides, and that same reference is returned.
   */
  public static DawnConfigurator providesDawnConfigurator(DawnUserService service) {
    DawnConfigurator configurator = DawnModule.Companion.providesDawnConfigurator(service);
    Preconditions.checkNotNullFromProvides(configurator);
    return configurator;
  }
}
