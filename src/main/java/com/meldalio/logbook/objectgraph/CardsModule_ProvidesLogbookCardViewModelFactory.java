/*
 * Supplies a CardViewModel by calling providesLogbookCardViewModel on the held CardsModule with an
 * IoCoroutineScope and a CardManager taken from providers. get reads both providers on each call
 * and returns whatever the module builds, after the static method has checked it for null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.ui.components.cards.CardViewModel;
import com.meldalio.ui.components.cards.manager.CardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesLogbookCardViewModelFactory implements Factory<CardViewModel> {
  private final CardsModule module;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Queried on each get; whether separate view models share one CardManager depends on how that
   * binding is scoped.
   */
  private final Provider<CardManager> cardManagerProvider;

  public CardsModule_ProvidesLogbookCardViewModelFactory(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<CardManager> cardManagerProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.cardManagerProvider = cardManagerProvider;
  }

  @Override
  public CardViewModel get() {
    // Scope first, then the manager, in the module method's parameter order.
    return providesLogbookCardViewModel(module, ioCoroutineScopeProvider.get(), cardManagerProvider.get());
  }

  public static CardsModule_ProvidesLogbookCardViewModelFactory create(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<CardManager> cardManagerProvider) {
    return new CardsModule_ProvidesLogbookCardViewModelFactory(module, ioCoroutineScopeProvider, cardManagerProvider);
  }

  public static CardViewModel providesLogbookCardViewModel(CardsModule instance,
      IoCoroutineScope ioCoroutineScope, CardManager cardManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLogbookCardViewModel(ioCoroutineScope, cardManager));
  }
}
