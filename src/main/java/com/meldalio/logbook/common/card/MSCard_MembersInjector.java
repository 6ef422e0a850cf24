/*
 * Fills the injectable fields of an MSCard after it has been constructed. injectMembers first sets
 * the event bus and shared preferences through SwipeableCard_MembersInjector's static helpers,
 * which cover the fields MSCard has as a SwipeableCard. It then assigns the card's own
 * msCardViewModel. Each call draws fresh values from the three providers.
 */
package com.meldalio.logbook.common.card;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSCard_MembersInjector implements MembersInjector<MSCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  public MSCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
  }

  public static MembersInjector<MSCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider) {
    return new MSCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider);
  }

  @Override
  public void injectMembers(MSCard instance) {
    // The SwipeableCard fields are set before the MSCard field, in the same order SwipeableCard's
    // own injector uses.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMsCardViewModel(instance, msCardViewModelProvider.get());
  }

  public static void injectMsCardViewModel(MSCard instance, MSCardViewModel msCardViewModel) {
    // Writes the field directly, so msCardViewModel must not be private. No null check is made.
    instance.msCardViewModel = msCardViewModel;
  }
}
