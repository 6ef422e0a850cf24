package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dawn.sync.DelegatingFunction0;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DelegatingFunction0 from the user service, which is requested on every get().
 */
public final class DawnModule_Companion_ProvidesDawnConfiguratorFactory implements d_2<DelegatingFunction0> {
  private final g_2<DawnUserService> serviceProvider;

  private DawnModule_Companion_ProvidesDawnConfiguratorFactory(
      g_2<DawnUserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DelegatingFunction0 get() {
    return providesDawnConfigurator(serviceProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnConfiguratorFactory create(
      g_2<DawnUserService> serviceProvider) {
    return new DawnModule_Companion_ProvidesDawnConfiguratorFactory(serviceProvider);
  }

  /**
   * The configurator from the module passes through b_2.j, and that same reference is returned.
   */
  public static DelegatingFunction0 providesDawnConfigurator(DawnUserService service) {
    DelegatingFunction0 configurator = DawnModule.Companion.providesDawnConfigurator(service);
    b_2.j(configurator);
    return configurator;
  }
}
