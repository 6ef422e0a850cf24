package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import og.b_2;

import pruning.DawnDataPruner;

import zt.d_2;
import zt.g_2;

/**
 * Builds the data pruner from the user service, which is requested anew on each get().
 */
public final class DawnModule_Companion_ProvidesDawnDataPrunerFactory implements d_2<DawnDataPruner> {
  private final g_2<DawnUserService> serviceProvider;

  private DawnModule_Companion_ProvidesDawnDataPrunerFactory(
      g_2<DawnUserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DawnDataPruner get() {
    return providesDawnDataPruner(serviceProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnDataPrunerFactory create(
      g_2<DawnUserService> serviceProvider) {
    return new DawnModule_Companion_ProvidesDawnDataPrunerFactory(serviceProvider);
  }

  /**
   * The module's pruner passes through b_2.j and is returned unchanged.
   */
  public static DawnDataPruner providesDawnDataPruner(DawnUserService service) {
    DawnDataPruner pruner = DawnModule.Companion.providesDawnDataPruner(service);
    b_2.j(pruner);
    return pruner;
  }
}
