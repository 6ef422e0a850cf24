/*
 * Injects the fields of a SenseonicsEversenseConnectionCard. injectMembers resolves four providers
 * and reuses the static field setters of SwipeableCard_MembersInjector for the event bus and
 * shared preferences, and of MSCard_MembersInjector for the card view model. It then sets the
 * card's own connectionNavigator. Those helpers must therefore accept this card type, and all four
 * fields are set on each call.
 */
package com.meldalio.logbook.features.senseonics.eversense.card;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseonicsEversenseConnectionCard_MembersInjector implements MembersInjector<SenseonicsEversenseConnectionCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  public SenseonicsEversenseConnectionCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectionNavigatorProvider = connectionNavigatorProvider;
  }

  public static MembersInjector<SenseonicsEversenseConnectionCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    return new SenseonicsEversenseConnectionCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, connectionNavigatorProvider);
  }

  @Override
  public void injectMembers(SenseonicsEversenseConnectionCard instance) {
    // Fields are written in this order: event bus, shared preferences, card view model, navigator.
    // Each provider is resolved just before its own field is set, so a failing provider leaves the
    // earlier fields already assigned.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectionNavigator(instance, connectionNavigatorProvider.get());
  }

  /**
   * Sets only the card-specific field, so a card can be given a navigator without touching the
   * other three fields.
   */
  public static void injectConnectionNavigator(SenseonicsEversenseConnectionCard instance,
      ConnectionNavigator connectionNavigator) {
    instance.connectionNavigator = connectionNavigator;
  }
}
