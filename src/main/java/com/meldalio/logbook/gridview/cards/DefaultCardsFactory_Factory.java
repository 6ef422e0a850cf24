/*
 * Supplies DefaultCardsFactory instances for Dagger. They are built from a map of card classes to
 * card providers, a card visibility service and the user session provider. get resolves the three
 * providers and passes the results to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.gridview.cards;

import com.meldalio.logbook.common.card.MSCard;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DefaultCardsFactory_Factory implements Factory<DefaultCardsFactory> {
  /**
   * The map's values are themselves providers, so resolving this field yields the map without
   * creating any card.
   */
  private final Provider<Map<Class<? extends MSCard>, Provider<MSCard>>> cardToProviderMapProvider;

  private final Provider<CardsVisibilityService> cardVisibilityServiceProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public DefaultCardsFactory_Factory(
      Provider<Map<Class<? extends MSCard>, Provider<MSCard>>> cardToProviderMapProvider,
      Provider<CardsVisibilityService> cardVisibilityServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.cardToProviderMapProvider = cardToProviderMapProvider;
    this.cardVisibilityServiceProvider = cardVisibilityServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public DefaultCardsFactory get() {
    // Each call produces a new DefaultCardsFactory with freshly resolved dependencies; this
    // factory keeps no state between calls.
    return newInstance(cardToProviderMapProvider.get(), cardVisibilityServiceProvider.get(), userSessionProvider.get());
  }

  public static DefaultCardsFactory_Factory create(
      Provider<Map<Class<? extends MSCard>, Provider<MSCard>>> cardToProviderMapProvider,
      Provider<CardsVisibilityService> cardVisibilityServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new DefaultCardsFactory_Factory(cardToProviderMapProvider, cardVisibilityServiceProvider, userSessionProvider);
  }

  public static DefaultCardsFactory newInstance(
      Map<Class<? extends MSCard>, Provider<MSCard>> cardToProviderMap,
      CardsVisibilityService cardVisibilityService, UserSessionProvider userSession) {
    return new DefaultCardsFactory(cardToProviderMap, cardVisibilityService, userSession);
  }
}
