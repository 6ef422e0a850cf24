/*
 * Builds the logbook CardViewModel by giving a stored CardsModule an IoCoroutineScope and a
 * CardManager, each taken from a provider on every get(). The static method does the delegation
 * and refuses a null model.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.ui.components.cards.CardViewModel;
import com.meldalio.ui.components.cards.manager.CardManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CardsModule_ProvidesLogbookCardViewModelFactory implements Factory<CardViewModel> {
  private final CardsModule module;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * The CardManager comes from its own provider, so its lifetime follows that binding, not this
   * factory.
   */
  private final Provider<CardManager> cardManagerProvider;

  private CardsModule_ProvidesLogbookCardViewModelFactory(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<CardManager> cardManagerProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.cardManagerProvider = cardManagerProvider;
  }

  @Override
  public CardViewModel get() {
    // The scope is resolved first and the manager second. If the scope provider throws, the
    // manager is never requested.
    return providesLogbookCardViewModel(module, ioCoroutineScopeProvider.get(), cardManagerProvider.get());
  }

  public static CardsModule_ProvidesLogbookCardViewModelFactory create(CardsModule module,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<CardManager> cardManagerProvider) {
    return new CardsModule_ProvidesLogbookCardViewModelFactory(module, ioCoroutineScopeProvider, cardManagerProvider);
  }

  /**
   * The module instance is an explicit parameter, so this can run without constructing the
   * factory.
   */
  public static CardViewModel providesLogbookCardViewModel(CardsModule instance,
      IoCoroutineScope ioCoroutineScope, CardManager cardManager) {
    CardViewModel model = instance.providesLogbookCardViewModel(ioCoroutineScope, cardManager);
    Preconditions.checkNotNull(model);
    return model;
  }
}
