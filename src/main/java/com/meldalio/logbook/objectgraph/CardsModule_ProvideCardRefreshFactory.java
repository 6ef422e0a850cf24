/*
 * Supplies CardRefresh by calling provideCardRefresh on the CardsModule instance it holds; no
 * providers are involved because that module method takes no arguments.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.CardRefresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsModule_ProvideCardRefreshFactory implements Factory<CardRefresh> {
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
    // A null from the module method causes a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRefresh());
  }
}
