/*
 * Fills the injectable fields of a GenericPairingCard once the card exists. The constructor stores
 * four providers. injectMembers then pulls one value from each and writes them in a fixed order.
 * The event bus and shared preferences go through SwipeableCard_MembersInjector's static setters.
 * The card view model goes through MSCard_MembersInjector. The current-activity provider goes
 * through this class's own static setter.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericPairingCard_MembersInjector implements MembersInjector<GenericPairingCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public GenericPairingCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  /**
   * Static factory that Dagger calls instead of the constructor; it only wraps the four providers
   * and resolves none of them yet.
   */
  public static MembersInjector<GenericPairingCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new GenericPairingCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider);
  }

  @Override
  public void injectMembers(GenericPairingCard instance) {
    // Provider.get() runs here, at injection time, so whether the card receives a new or a shared
    // object depends on each provider's binding; nothing is cached in this class.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
  }

  /**
   * Public and static so other generated code can set this single field without a full injector;
   * the assignment needs the field to be non-private and reachable from this package.
   */
  public static void injectCurrentActivityProvider(GenericPairingCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }
}
