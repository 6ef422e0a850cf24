package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dawn.Dawn;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds a Dawn from a DawnUserService. Nothing is cached here, so each get() asks the service
 * provider again and builds a new Dawn.
 */
public final class DawnModule_Companion_ProvidesDawnFactory implements d_2 {
  private final g_2 service;

  private DawnModule_Companion_ProvidesDawnFactory(g_2 service) {
    this.service = service;
  }

  @Override
  public Dawn get() {
    return providesDawn((DawnUserService) service.get());
  }

  public static DawnModule_Companion_ProvidesDawnFactory create(
      g_2 service) {
    return new DawnModule_Companion_ProvidesDawnFactory(service);
  }

  public static Dawn providesDawn(DawnUserService service) {
    Dawn dawn = DawnModule.Companion.providesDawn(service);
    b_2.j(dawn);
    return dawn;
  }
}
