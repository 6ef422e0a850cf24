/*
 * Dagger factory for DefaultCardsFactory that holds three Providers and resolves them only when
 * get() is called: the card-class-to-provider map, the CardsVisibilityService and the
 * UserSessionProvider. create and the constructor only store them. newInstance lets a caller that
 * already holds the resolved values build the object directly.
 */
package com.meldalio.logbook.gridview.cards.obsolete;

import com.meldalio.logbook.common.obsolete.MSCard;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DefaultCardsFactory_Factory implements Factory<DefaultCardsFactory> {
  /**
   * The map values are themselves Providers, so resolving this field yields only the lookup table
   * and builds no MSCard instance.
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
    // All three providers are resolved in argument order on each call, producing a new
    // DefaultCardsFactory every time.
    return newInstance(cardToProviderMapProvider.get(), cardVisibilityServiceProvider.get(), userSessionProvider.get());
  }

  public static DefaultCardsFactory_Factory create(
      Provider<Map<Class<? extends MSCard>, Provider<MSCard>>> cardToProviderMapProvider,
      Provider<CardsVisibilityService> cardVisibilityServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new DefaultCardsFactory_Factory(cardToProviderMapProvider, cardVisibilityServiceProvider, userSessionProvider);
  }

  /**
   * The argument order must match the DefaultCardsFactory constructor: the map first, then the
   * visibility service, then the user session.
   */
  public static DefaultCardsFactory newInstance(
      Map<Class<? extends MSCard>, Provider<MSCard>> cardToProviderMap,
      CardsVisibilityService cardVisibilityService, UserSessionProvider userSession) {
    return new DefaultCardsFactory(cardToProviderMap, cardVisibilityService, userSession);
  }
}
