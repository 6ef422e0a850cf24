/*
 * Sets the dependencies of a ManualTimeCard after it has been created: an event bus, shared
 * preferences, a card view model and a message navigator. injectMembers fills the first three
 * through static helpers of SwipeableCard_MembersInjector and MSCard_MembersInjector, which the
 * calls show accept a ManualTimeCard, and sets the navigator with its own method. Each provider is
 * asked once per injection.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.feature.home.ui.navigation.MessageNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualTimeCard_MembersInjector implements MembersInjector<ManualTimeCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<MessageNavigator> messageNavigatorProvider;

  public ManualTimeCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.messageNavigatorProvider = messageNavigatorProvider;
  }

  public static MembersInjector<ManualTimeCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    return new ManualTimeCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, messageNavigatorProvider);
  }

  @Override
  public void injectMembers(ManualTimeCard instance) {
    // Fields the card gets through the shared helpers are set first, then the navigator this class
    // handles; the order also fixes the order in which the four providers are asked.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Reusing the shared helper keeps the view-model field assigned in one place for every card
    // type that uses it.
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectMessageNavigator(instance, messageNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay accessible from this package under this name and
   * type.
   */
  public static void injectMessageNavigator(ManualTimeCard instance,
      MessageNavigator messageNavigator) {
    instance.messageNavigator = messageNavigator;
  }
}
