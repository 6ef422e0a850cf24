/*
 * Supplies the logbook CardViewModel, built by CardsModule from an IoCoroutineScope and a
 * CardManager. Each get() reads the scope provider first and the card manager provider second. It
 * passes both through the static helper, which throws if the module returns null. Whether the view
 * model shares a CardManager with other users depends on what cardManagerProvider returns, because
 * this factory calls it anew every time.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.ui.components.cards.CardViewModel;
import com.meldalio.ui.components.cards.manager.CardManager;

public final class CardsModule_ProvidesLogbookCardViewModelFactory implements Factory {
  private final CardsModule module;

  private final Provider ioCoroutineScopeProvider;

  private final Provider cardManagerProvider;

  public CardsModule_ProvidesLogbookCardViewModelFactory(CardsModule module,
      Provider ioCoroutineScopeProvider,
      Provider cardManagerProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.cardManagerProvider = cardManagerProvider;
  }

  @Override
  public CardViewModel get() {
    // The scope is fetched before the manager, so if the scope provider throws, the manager
    // provider is never called.
    return providesLogbookCardViewModel(module, (IoCoroutineScope) ioCoroutineScopeProvider.get(), (CardManager) cardManagerProvider.get());
  }

  public static CardsModule_ProvidesLogbookCardViewModelFactory create(CardsModule module,
      Provider ioCoroutineScopeProvider,
      Provider cardManagerProvider) {
    return new CardsModule_ProvidesLogbookCardViewModelFactory(module, ioCoroutineScopeProvider, cardManagerProvider);
  }

  public static CardViewModel providesLogbookCardViewModel(CardsModule instance,
      IoCoroutineScope ioCoroutineScope, CardManager cardManager) {
    CardViewModel model = instance.providesLogbookCardViewModel(ioCoroutineScope, cardManager);
    // A null from the module throws here instead of reaching the caller of get().
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
