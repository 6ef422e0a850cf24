package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import com.quanoto.rmf.dawn.sync.LorneLin;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a LorneLin from the same DawnUserService type the Dawn factory uses. No instance is kept,
 * so each get() builds a new LorneLin.
 */
public final class DawnModule_Companion_ProvidesLorneLinFactory implements Factory {
  private final Provider service;

  private DawnModule_Companion_ProvidesLorneLinFactory(Provider service) {
    this.service = service;
  }

  @Override
  public LorneLin get() {
    return providesLorneLin((DawnUserService) service.get());
  }

  public static DawnModule_Companion_ProvidesLorneLinFactory create(
      Provider service) {
    return new DawnModule_Companion_ProvidesLorneLinFactory(service);
  }

  public static LorneLin providesLorneLin(DawnUserService service) {
    LorneLin sync = DawnModule.Companion.providesLorneLin(service);
    Preconditions.checkNotNullFromProvides(sync);
    return sync;
  }
}
