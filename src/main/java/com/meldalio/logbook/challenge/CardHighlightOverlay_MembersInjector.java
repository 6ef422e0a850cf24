/*
 * Fills the two injected fields of a CardHighlightOverlay. injectMembers asks each provider for a
 * value on every call and writes it straight into the overlay's package-visible fields. The static
 * inject methods let a caller set one field on its own.
 */
package com.meldalio.logbook.challenge;

import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.gridview.cards.DefaultCardsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardHighlightOverlay_MembersInjector implements MembersInjector<CardHighlightOverlay> {
  private final Provider<DefaultCardsFactory> cardsFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public CardHighlightOverlay_MembersInjector(Provider<DefaultCardsFactory> cardsFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Builds the injector from the two providers; it holds them and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<CardHighlightOverlay> create(
      Provider<DefaultCardsFactory> cardsFactoryProvider, Provider<EventBus> eventBusProvider) {
    return new CardHighlightOverlay_MembersInjector(cardsFactoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CardHighlightOverlay instance) {
    injectCardsFactory(instance, cardsFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectCardsFactory(CardHighlightOverlay instance,
      DefaultCardsFactory cardsFactory) {
    instance.cardsFactory = cardsFactory;
  }

  public static void injectEventBus(CardHighlightOverlay instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
