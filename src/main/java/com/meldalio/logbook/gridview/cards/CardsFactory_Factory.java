/*
 * Builds CardsFactory instances for Dagger from four providers: the view cache, a map from card
 * class to a provider of that card, the card visibility service and the user session provider.
 * get() resolves each provider afresh and passes the values to the constructor through
 * newInstance, which generated component code can also call directly.
 */
package com.meldalio.logbook.gridview.cards;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.gridview.cards.visibility.CardsVisibilityService;
import com.meldalio.logbook.views.ViewCache;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CardsFactory_Factory implements Factory<CardsFactory> {
  private final Provider<ViewCache> viewCacheProvider;

  /**
   * The map is keyed by MSCard class, and each value is a Provider, so a card is built only when
   * that provider is asked and not when the map is resolved.
   */
  private final Provider<Map<Class<? extends MSCard>, Provider<MSCard>>> cardToProviderMapProvider;

  private final Provider<CardsVisibilityService> cardVisibilityServiceProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public CardsFactory_Factory(Provider<ViewCache> viewCacheProvider,
      Provider<Map<Class<? extends MSCard>, Provider<MSCard>>> cardToProviderMapProvider,
      Provider<CardsVisibilityService> cardVisibilityServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.viewCacheProvider = viewCacheProvider;
    this.cardToProviderMapProvider = cardToProviderMapProvider;
    this.cardVisibilityServiceProvider = cardVisibilityServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CardsFactory get() {
    // Each get() call yields a new CardsFactory, and no instance is cached here.
    return newInstance(viewCacheProvider.get(), cardToProviderMapProvider.get(), cardVisibilityServiceProvider.get(), userSessionProvider.get());
  }

  public static CardsFactory_Factory create(Provider<ViewCache> viewCacheProvider,
      Provider<Map<Class<? extends MSCard>, Provider<MSCard>>> cardToProviderMapProvider,
      Provider<CardsVisibilityService> cardVisibilityServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new CardsFactory_Factory(viewCacheProvider, cardToProviderMapProvider, cardVisibilityServiceProvider, userSessionProvider);
  }

  public static CardsFactory newInstance(ViewCache viewCache,
      Map<Class<? extends MSCard>, Provider<MSCard>> cardToProviderMap,
      CardsVisibilityService cardVisibilityService, UserSessionProvider userSessionProvider) {
    return new CardsFactory(viewCache, cardToProviderMap, cardVisibilityService, userSessionProvider);
  }
}
