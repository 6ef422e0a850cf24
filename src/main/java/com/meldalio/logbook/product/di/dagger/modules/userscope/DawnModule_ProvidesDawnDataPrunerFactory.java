/*
 * Supplies a DawnDataPruner from a DawnUserService through the stored DawnModule. get resolves the
 * service, then the static method calls the module and rejects a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.quanoto.rmf.dawn.pruning.DawnDataPruner;
import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnDataPrunerFactory implements Factory<DawnDataPruner> {
  /**
   * The constructor and create accept this unchecked, so a null module only shows up as a
   * NullPointerException inside the first get call.
   */
  private final DawnModule module;

  private final Provider<DawnUserService> serviceProvider;

  public DawnModule_ProvidesDawnDataPrunerFactory(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DawnDataPruner get() {
    return providesDawnDataPruner(module, serviceProvider.get());
  }

  public static DawnModule_ProvidesDawnDataPrunerFactory create(DawnModule module,
      Provider<DawnUserService> serviceProvider) {
    return new DawnModule_ProvidesDawnDataPrunerFactory(module, serviceProvider);
  }

  public static DawnDataPruner providesDawnDataPruner(DawnModule instance, DawnUserService service) {
    // Callers that already hold a DawnUserService can call this directly and skip the provider,
    // and the result gets the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnDataPruner(service));
  }
}
