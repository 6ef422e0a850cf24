/*
 * Supplies CardManager by asking the held CardsModule to build one from an IoCoroutineScope and a
 * set of CardProvider instances. get reads both providers on every call and passes them, with the
 * module, to the static providesCardManager, which rejects a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.ui.components.cards.manager.CardManager;
import com.meldalio.ui.components.cards.provider.CardProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CardsModule_ProvidesCardManagerFactory implements Factory<CardManager> {
  private final CardsModule module;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * The Set it returns is passed to the module unchanged; this class neither inspects nor filters
   * it, so an empty set is passed as is.
   */
  private final Provider<Set<CardProvider>> providersProvider;

  public CardsModule_ProvidesCardManagerFactory(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<Set<CardProvider>> providersProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public CardManager get() {
    // Scope first, then the provider set, matching the module method's parameter order.
    return providesCardManager(module, ioCoroutineScopeProvider.get(), providersProvider.get());
  }

  public static CardsModule_ProvidesCardManagerFactory create(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<Set<CardProvider>> providersProvider) {
    return new CardsModule_ProvidesCardManagerFactory(module, ioCoroutineScopeProvider, providersProvider);
  }

  public static CardManager providesCardManager(CardsModule instance,
      IoCoroutineScope ioCoroutineScope, Set<CardProvider> providers) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCardManager(ioCoroutineScope, providers));
  }
}
