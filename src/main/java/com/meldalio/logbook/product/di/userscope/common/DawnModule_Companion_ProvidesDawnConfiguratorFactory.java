package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dawn.sync.DelegatingFunction0;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a DelegatingFunction0 from the user service, which is requested on every get().
 */
public final class DawnModule_Companion_ProvidesDawnConfiguratorFactory implements Factory<DelegatingFunction0> {
  private final Provider<DawnUserService> serviceProvider;

  private DawnModule_Companion_ProvidesDawnConfiguratorFactory(
      Provider<DawnUserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DelegatingFunction0 get() {
    return providesDawnConfigurator(serviceProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnConfiguratorFactory create(
      Provider<DawnUserService> serviceProvider) {
    return new DawnModule_Companion_ProvidesDawnConfiguratorFactory(serviceProvider);
  }

  /**
   * The configurator from the module passes through Preconditions.checkNotNullFromProvides, and that same reference is returned.
   */
  public static DelegatingFunction0 providesDawnConfigurator(DawnUserService service) {
    DelegatingFunction0 configurator = DawnModule.Companion.providesDawnConfigurator(service);
    Preconditions.checkNotNullFromProvides(configurator);
    return configurator;
  }
}
