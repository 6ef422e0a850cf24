package com.meldalio.logbook.product.di.common;

import Ic.a_2;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.ui.components.cards.manager.CardManager;
import com.meldalio.ui.components.cards.provider.CardProvider;

import fd.J_2;

import java.util.Set;

import xc.d_2;

public final class CardsModule_ProvidesCardManagerFactory implements d_2 {
  private final CardsModule module;

  private final a_2 ioCoroutineScopeProvider;

  private final a_2 providersProvider;

  public CardsModule_ProvidesCardManagerFactory(CardsModule module,
      a_2 ioCoroutineScopeProvider,
      a_2 providersProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public CardManager get() {
    // The raw Set cast is unchecked, so element types are not verified here. A set holding
    // something other than CardProvider only fails later, when the manager reads an element.
    return providesCardManager(module, (IoCoroutineScope) ioCoroutineScopeProvider.get(), (Set) providersProvider.get());
  }

  public static CardsModule_ProvidesCardManagerFactory create(CardsModule module,
      a_2 ioCoroutineScopeProvider,
      a_2 providersProvider) {
    return new CardsModule_ProvidesCardManagerFactory(module, ioCoroutineScopeProvider, providersProvider);
  }

  /**
   * Static form for callers that already hold the scope and the providers.
   */
  public static CardManager providesCardManager(CardsModule instance,
      IoCoroutineScope ioCoroutineScope, Set<CardProvider> providers) {
    CardManager manager = instance.providesCardManager(ioCoroutineScope, providers);
    J_2.t(manager);
    return manager;
  }
}
