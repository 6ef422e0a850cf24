/*
 * Injects an AscensiaContourNextOnePairingCard for Dagger. It sets the event bus and
 * SharedPreferences fields through SwipeableCard's setters and the card view model through
 * MSCard's setter. It then sets the card's own ConnectionNavigator field. Four providers are
 * stored at construction, and each is asked for one value per injectMembers call.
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

public final class AscensiaContourNextOnePairingCard_MembersInjector implements MembersInjector<AscensiaContourNextOnePairingCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * This is the only field set by this injector's own setter; the other three are written by the
   * SwipeableCard and MSCard setters.
   */
  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  public AscensiaContourNextOnePairingCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectionNavigatorProvider = connectionNavigatorProvider;
  }

  public static MembersInjector<AscensiaContourNextOnePairingCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    return new AscensiaContourNextOnePairingCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, connectionNavigatorProvider);
  }

  @Override
  public void injectMembers(AscensiaContourNextOnePairingCard instance) {
    // The shared card fields are filled before the card-specific navigator, in the same order the
    // other card injectors in this package use.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectionNavigator(instance, connectionNavigatorProvider.get());
  }

  /**
   * A plain field assignment with no checks, usable without a provider.
   */
  public static void injectConnectionNavigator(AscensiaContourNextOnePairingCard instance,
      ConnectionNavigator connectionNavigator) {
    instance.connectionNavigator = connectionNavigator;
  }
}
