/*
 * Supplies a CardManager that CardsModule builds from an IoCoroutineScope and a set of
 * CardProvider values. Each get() reads both providers, casts the values, and passes them through
 * the static helper, which rejects a null manager. The module is asked again on every call, since
 * only providers and the module are stored.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.ui.components.cards.manager.CardManager;
import com.meldalio.ui.components.cards.provider.CardProvider;

import java.util.Set;

public final class CardsModule_ProvidesCardManagerFactory implements Factory {
  private final CardsModule module;

  private final Provider ioCoroutineScopeProvider;

  private final Provider providersProvider;

  public CardsModule_ProvidesCardManagerFactory(CardsModule module,
      Provider ioCoroutineScopeProvider,
      Provider providersProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public CardManager get() {
    // The set provider's value is cast to the raw Set type. It reaches the helper as
    // Set<CardProvider> with no check on each element.
    return providesCardManager(module, (IoCoroutineScope) ioCoroutineScopeProvider.get(), (Set) providersProvider.get());
  }

  public static CardsModule_ProvidesCardManagerFactory create(CardsModule module,
      Provider ioCoroutineScopeProvider,
      Provider providersProvider) {
    return new CardsModule_ProvidesCardManagerFactory(module, ioCoroutineScopeProvider, providersProvider);
  }

  public static CardManager providesCardManager(CardsModule instance,
      IoCoroutineScope ioCoroutineScope, Set<CardProvider> providers) {
    CardManager manager = instance.providesCardManager(ioCoroutineScope, providers);
    // Throws if the module returned null, so get() never hands out a null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
