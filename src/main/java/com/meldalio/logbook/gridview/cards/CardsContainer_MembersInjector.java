/*
 * Fills the five injected fields of a CardsContainer. The component builds this injector with one
 * provider per field through create. injectMembers then pulls a value from each provider in a
 * fixed order and assigns it straight to its field through the static inject methods. Those static
 * setters can also be called on their own, which lets generated component code set a field without
 * holding providers.
 */
package com.meldalio.logbook.gridview.cards;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsContainer_MembersInjector implements MembersInjector<CardsContainer> {
  private final Provider<CardsFactory> cardsFactoryProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<CardPriorityHandler> cardPriorityProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<UiCoroutineScope> uiScopeProvider;

  public CardsContainer_MembersInjector(Provider<CardsFactory> cardsFactoryProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CardPriorityHandler> cardPriorityProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UiCoroutineScope> uiScopeProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.cardPriorityProvider = cardPriorityProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  public static MembersInjector<CardsContainer> create(Provider<CardsFactory> cardsFactoryProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CardPriorityHandler> cardPriorityProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UiCoroutineScope> uiScopeProvider) {
    return new CardsContainer_MembersInjector(cardsFactoryProvider, currentTimeProvider, cardPriorityProvider, enabledFeatureStoreProvider, uiScopeProvider);
  }

  @Override
  public void injectMembers(CardsContainer instance) {
    // Each provider is asked once per call, so a container injected twice gets fresh values unless
    // the binding is scoped. Because the assignments run in order, a provider that throws leaves
    // the later fields unset.
    injectCardsFactory(instance, cardsFactoryProvider.get());
    injectCurrentTimeProvider(instance, currentTimeProvider.get());
    injectCardPriority(instance, cardPriorityProvider.get());
    injectEnabledFeatureStore(instance, enabledFeatureStoreProvider.get());
    injectUiScope(instance, uiScopeProvider.get());
  }

  public static void injectCardsFactory(CardsContainer instance, CardsFactory cardsFactory) {
    // This direct field write needs each target field to be non-private and visible from this
    // package; making a field private stops this class from compiling.
    instance.cardsFactory = cardsFactory;
  }

  public static void injectCurrentTimeProvider(CardsContainer instance,
      CurrentTimeProvider currentTimeProvider) {
    instance.currentTimeProvider = currentTimeProvider;
  }

  public static void injectCardPriority(CardsContainer instance, CardPriorityHandler cardPriority) {
    instance.cardPriority = cardPriority;
  }

  public static void injectEnabledFeatureStore(CardsContainer instance,
      EnabledFeatureStore enabledFeatureStore) {
    instance.enabledFeatureStore = enabledFeatureStore;
  }

  public static void injectUiScope(CardsContainer instance, UiCoroutineScope uiScope) {
    instance.uiScope = uiScope;
  }
}
