package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import lornelin.LorneLin;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds a LorneLin from the same DawnUserService type the Dawn factory uses. No instance is kept,
 * so each get() builds a new LorneLin.
 */
public final class DawnModule_Companion_ProvidesLorneLinFactory implements d_2 {
  private final g_2 service;

  private DawnModule_Companion_ProvidesLorneLinFactory(g_2 service) {
    this.service = service;
  }

  @Override
  public LorneLin get() {
    return providesLorneLin((DawnUserService) service.get());
  }

  public static DawnModule_Companion_ProvidesLorneLinFactory create(
      g_2 service) {
    return new DawnModule_Companion_ProvidesLorneLinFactory(service);
  }

  public static LorneLin providesLorneLin(DawnUserService service) {
    LorneLin sync = DawnModule.Companion.providesLorneLin(service);
    b_2.j(sync);
    return sync;
  }
}
