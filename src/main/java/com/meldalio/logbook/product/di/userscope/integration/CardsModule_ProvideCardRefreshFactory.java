/*
 * Hands out the CardRefresh made by a stored CardsModule instance, which takes no arguments, and
 * throws rather than return null.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.logbook.common.CardRefresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsModule_ProvideCardRefreshFactory implements Factory<CardRefresh> {
  private final CardsModule module;

  private CardsModule_ProvideCardRefreshFactory(CardsModule module) {
    this.module = module;
  }

  @Override
  public CardRefresh get() {
    return provideCardRefresh(module);
  }

  public static CardsModule_ProvideCardRefreshFactory create(CardsModule module) {
    return new CardsModule_ProvideCardRefreshFactory(module);
  }

  /**
   * Every call invokes the module again, so whether callers share one CardRefresh is up to the
   * module.
   */
  public static CardRefresh provideCardRefresh(CardsModule instance) {
    CardRefresh refresh = instance.provideCardRefresh();
    Preconditions.checkNotNull(refresh);
    return refresh;
  }
}
