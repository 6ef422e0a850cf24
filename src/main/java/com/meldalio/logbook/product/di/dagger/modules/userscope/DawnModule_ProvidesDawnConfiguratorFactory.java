/*
 * Supplies a DawnConfigurator by resolving a DawnUserService and passing it to the stored
 * DawnModule instance. The factory keeps only the module and the provider, so each get call
 * resolves the service and calls the module method again.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.quanoto.rmf.dawn.configuration.DawnConfigurator;
import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnConfiguratorFactory implements Factory<DawnConfigurator> {
  private final DawnModule module;

  private final Provider<DawnUserService> serviceProvider;

  public DawnModule_ProvidesDawnConfiguratorFactory(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DawnConfigurator get() {
    // The service is fetched from its provider before the module method runs, so a failing
    // provider stops the call before the module is touched.
    return providesDawnConfigurator(module, serviceProvider.get());
  }

  public static DawnModule_ProvidesDawnConfiguratorFactory create(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    return new DawnModule_ProvidesDawnConfiguratorFactory(module, serviceProvider);
  }

  public static DawnConfigurator providesDawnConfigurator(DawnModule instance,
      DawnUserService service) {
    // Throws NullPointerException if the module returns null and otherwise returns the module's
    // value as it is.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnConfigurator(service));
  }
}
