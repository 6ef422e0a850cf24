/*
 * Supplies a CardManager built by a stored CardsModule from an IoCoroutineScope and a set of
 * CardProvider objects. Both are resolved through providers on each get(). The static method then
 * passes them to the module and throws a NullPointerException if the module returns null.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.ui.components.cards.manager.CardManager;
import com.meldalio.ui.components.cards.provider.CardProvider;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CardsModule_ProvidesCardManagerFactory implements Factory<CardManager> {
  private final CardsModule module;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * The provider yields the whole Set<CardProvider> at once. An empty set is passed to the module
   * unchanged, because nothing here checks its size.
   */
  private final Provider<Set<CardProvider>> providersProvider;

  private CardsModule_ProvidesCardManagerFactory(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<Set<CardProvider>> providersProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public CardManager get() {
    // The scope is obtained before the provider set. Both are fetched on every call, and the same
    // module object is used each time.
    return providesCardManager(module, ioCoroutineScopeProvider.get(), providersProvider.get());
  }

  public static CardsModule_ProvidesCardManagerFactory create(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<Set<CardProvider>> providersProvider) {
    return new CardsModule_ProvidesCardManagerFactory(module, ioCoroutineScopeProvider, providersProvider);
  }

  /**
   * The set is handed over as received, so any ordering or filtering of CardProvider entries
   * happens inside the module.
   */
  public static CardManager providesCardManager(CardsModule instance,
      IoCoroutineScope ioCoroutineScope, Set<CardProvider> providers) {
    CardManager manager = instance.providesCardManager(ioCoroutineScope, providers);
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
