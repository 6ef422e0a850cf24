package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.CardRefresh;

import fd.J_2;

import xc.d_2;

/**
 * Supplies CardRefresh from CardsModule. Nothing is cached here, so each get() asks the module
 * anew.
 */
public final class CardsModule_ProvideCardRefreshFactory implements d_2 {
  private final CardsModule module;

  public CardsModule_ProvideCardRefreshFactory(CardsModule module) {
    this.module = module;
  }

  @Override
  public CardRefresh get() {
    return provideCardRefresh(module);
  }

  public static CardsModule_ProvideCardRefreshFactory create(CardsModule module) {
    return new CardsModule_ProvideCardRefreshFactory(module);
  }

  public static CardRefresh provideCardRefresh(CardsModule instance) {
    CardRefresh refresh = instance.provideCardRefresh();
    J_2.t(refresh);
    return refresh;
  }
}
