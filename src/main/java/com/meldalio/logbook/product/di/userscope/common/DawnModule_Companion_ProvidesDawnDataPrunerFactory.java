/*
 * Supplies a DawnDataPruner built by DawnModule.Companion from a DawnUserService. get() resolves
 * the service on each call, and the static method rejects a null pruner.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.quanoto.rmf.dawn.pruning.DawnDataPruner;

public final class DawnModule_Companion_ProvidesDawnDataPrunerFactory implements Factory<DawnDataPruner> {
  /**
   * The sole dependency. It is resolved per get(), so each call passes whatever service the
   * provider yields then.
   */
  private final Provider<DawnUserService> serviceProvider;

  private DawnModule_Companion_ProvidesDawnDataPrunerFactory(
      Provider<DawnUserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DawnDataPruner get() {
    return providesDawnDataPruner(serviceProvider.get());
  }

  /**
   * Returns a new factory for each call around the given provider.
   */
  public static DawnModule_Companion_ProvidesDawnDataPrunerFactory create(
      Provider<DawnUserService> serviceProvider) {
    return new DawnModule_Companion_ProvidesDawnDataPrunerFactory(serviceProvider);
  }

  /**
   * The module's pruner passes through Preconditions.checkNotNullFromProvides and is returned unchanged.
   */
  public static DawnDataPruner providesDawnDataPruner(DawnUserService service) {
    DawnDataPruner pruner = DawnModule.Companion.providesDawnDataPruner(service);
    Preconditions.checkNotNullFromProvides(pruner);
    return pruner;
  }
}
