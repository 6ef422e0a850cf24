/*
 * Injects a BaseAccuChekOrderCard for Dagger. It sets three fields through the SwipeableCard and
 * MSCard setters and then sets the card's currentActivityProvider field. The static
 * injectCurrentActivityProvider is also called by AccuChekOrderCard's injector, so a change to
 * this method's signature affects that injector too.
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

public final class BaseAccuChekOrderCard_MembersInjector implements MembersInjector<BaseAccuChekOrderCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * This field holds a Dagger provider of a CurrentActivityProvider. The card receives the
   * CurrentActivityProvider returned by get, not this Provider.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public BaseAccuChekOrderCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  public static MembersInjector<BaseAccuChekOrderCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new BaseAccuChekOrderCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider);
  }

  @Override
  public void injectMembers(BaseAccuChekOrderCard instance) {
    // Each call resolves all four providers again and writes the values into the instance,
    // overwriting any earlier values if a card is injected twice.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
  }

  /**
   * Static and typed to the base class, so it can set the field on an instance of any
   * BaseAccuChekOrderCard subclass.
   */
  public static void injectCurrentActivityProvider(BaseAccuChekOrderCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }
}
