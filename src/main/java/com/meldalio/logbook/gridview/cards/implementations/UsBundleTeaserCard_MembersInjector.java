/*
 * Injects the dependency fields of an existing UsBundleTeaserCard from six providers. The event
 * bus, shared preferences and card view model are fields shared with other cards and are written
 * through the static helpers of the SwipeableCard and MSCard injectors. The connectivity state
 * provider, the current activity provider and the shop navigator belong to this card and are
 * written through the three helpers here. No provider is asked for a value until injectMembers
 * runs.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsBundleTeaserCard_MembersInjector implements MembersInjector<UsBundleTeaserCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Holds a Provider of ConnectivityStateProvider, so two levels of lookup apply: get() yields the
   * ConnectivityStateProvider object itself, not a connectivity state.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<ShopNavigator> shopNavigatorProvider;

  /**
   * Stores the providers as given; the constructor does not check for null.
   */
  public UsBundleTeaserCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ShopNavigator> shopNavigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.shopNavigatorProvider = shopNavigatorProvider;
  }

  /**
   * Static factory matching the constructor's parameter order exactly; passing providers in
   * another order would fail to compile only where their types differ.
   */
  public static MembersInjector<UsBundleTeaserCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ShopNavigator> shopNavigatorProvider) {
    return new UsBundleTeaserCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, connectivityStateProvider, currentActivityProvider, shopNavigatorProvider);
  }

  /**
   * Direct field write used by injectMembers; it can also be called alone to replace this one
   * dependency.
   */
  public static void injectConnectivityStateProvider(UsBundleTeaserCard instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectCurrentActivityProvider(UsBundleTeaserCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }

  /**
   * Sets the navigator field with no null check.
   */
  public static void injectShopNavigator(UsBundleTeaserCard instance, ShopNavigator shopNavigator) {
    instance.shopNavigator = shopNavigator;
  }

  /**
   * Base-class fields are written before the card's own fields. Every call resolves each provider
   * once more, so repeated injection may hand a card new objects, depending on how each provider
   * was bound. An exception from get() leaves the fields after it unset.
   */
  @Override
  public void injectMembers(UsBundleTeaserCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectShopNavigator(instance, shopNavigatorProvider.get());
  }
}
