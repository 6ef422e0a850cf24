/*
 * Supplies a Dawn for injection: get() pulls a DawnUserService from the stored provider and passes
 * it to the module's companion method, and nothing is cached between calls.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DawnModule_Companion_ProvidesDawnFactory implements Factory {
  private final Provider service;

  private DawnModule_Companion_ProvidesDawnFactory(Provider service) {
    this.service = service;
  }

  @Override
  public Dawn get() {
    return providesDawn((DawnUserService) service.get());
  }

  public static DawnModule_Companion_ProvidesDawnFactory create(
      Provider service) {
    return new DawnModule_Companion_ProvidesDawnFactory(service);
  }

  public static Dawn providesDawn(DawnUserService service) {
    Dawn dawn = DawnModule.Companion.providesDawn(service);
    // Fails with an exception if the module returned null, so get() never hands out null.
    Preconditions.checkNotNullFromProvides(dawn);
    return dawn;
  }
}
