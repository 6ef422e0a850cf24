/*
 * Supplies a CardRefresh by calling CardsModule.provideCardRefresh on each get() and throwing if
 * the module returns null.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.CardRefresh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsModule_ProvideCardRefreshFactory implements Factory {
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
    // Rejects a null from the module, so the failure points at the module method rather than at a
    // later caller.
    Preconditions.checkNotNullFromProvides(refresh);
    return refresh;
  }
}
