/*
 * Supplies an instance of the type imported from the sync package by passing a DawnUserService,
 * resolved again on every get call, to the stored DawnModule. It keeps no result, and the static
 * method turns a null from the module into a NullPointerException.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.quanoto.rmf.dawn.sync.LorneLin;
import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesLorneLinFactory implements Factory<LorneLin> {
  private final DawnModule module;

  /**
   * Queried once per get call, and the factory never reuses a service from an earlier call.
   */
  private final Provider<DawnUserService> serviceProvider;

  public DawnModule_ProvidesLorneLinFactory(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LorneLin get() {
    return providesLorneLin(module, serviceProvider.get());
  }

  public static DawnModule_ProvidesLorneLinFactory create(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    return new DawnModule_ProvidesLorneLinFactory(module, serviceProvider);
  }

  public static LorneLin providesLorneLin(DawnModule instance, DawnUserService service) {
    // Callers that already hold a service can call this directly and get the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesLorneLin(service));
  }
}
