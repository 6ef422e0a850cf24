/*
 * Fills in the injected fields of a card of this kind that has already been constructed. Four
 * Providers are kept, and each injectMembers call asks every one of them once. The event bus,
 * shared preferences and card view model are written through the SwipeableCard and MSCard
 * injectors. The ConnectionNavigator is then written through the static setter below. Nothing is
 * resolved when the injector is built.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocheDiabetesCarePlatformCard_MembersInjector implements MembersInjector<RocheDiabetesCarePlatformCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  /**
   * Only stores the Providers. create passes the same four through in the same order.
   */
  public RocheDiabetesCarePlatformCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectionNavigatorProvider = connectionNavigatorProvider;
  }

  public static MembersInjector<RocheDiabetesCarePlatformCard> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    return new RocheDiabetesCarePlatformCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, connectionNavigatorProvider);
  }

  /**
   * The shared fields come first, then the navigator, with one get() per Provider. If a get()
   * throws, the later fields stay as they were.
   */
  @Override
  public void injectMembers(RocheDiabetesCarePlatformCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectionNavigator(instance, connectionNavigatorProvider.get());
  }

  /**
   * Writes the navigator straight into the card field, null included. It can be used alone to set
   * just that field.
   */
  public static void injectConnectionNavigator(RocheDiabetesCarePlatformCard instance,
      ConnectionNavigator connectionNavigator) {
    instance.connectionNavigator = connectionNavigator;
  }
}
