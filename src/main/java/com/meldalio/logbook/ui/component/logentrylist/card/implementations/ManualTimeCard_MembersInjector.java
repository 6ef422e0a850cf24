/*
 * Fills the injectable fields of an existing ManualTimeCard rather than constructing it.
 * injectMembers first sets the two fields handled by SwipeableCard_MembersInjector and the
 * view-model field handled by MSCard_MembersInjector, then assigns the MessageNavigator declared
 * for this card. Each provider is queried once per injectMembers call, so injecting two cards asks
 * every provider twice.
 */
package com.meldalio.logbook.ui.component.logentrylist.card.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualTimeCard_MembersInjector implements MembersInjector<ManualTimeCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<MessageNavigator> messageNavigatorProvider;

  /**
   * Only stores the four providers, so no dependency is resolved until injectMembers runs.
   */
  public ManualTimeCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.messageNavigatorProvider = messageNavigatorProvider;
  }

  /**
   * Returns the result typed as MembersInjector<ManualTimeCard>, so callers depend on the
   * interface rather than this class.
   */
  public static MembersInjector<ManualTimeCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    return new ManualTimeCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, messageNavigatorProvider);
  }

  @Override
  public void injectMembers(ManualTimeCard instance) {
    // Fields handled by the other injectors are filled before messageNavigator, so by the time the
    // card's own field is set, its notifier, preferences and view model are already in place.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // Goes through the static helper, so the field is assigned in one place, whether the call
    // comes from this method or from outside code.
    injectMessageNavigator(instance, messageNavigatorProvider.get());
  }

  /**
   * Writes the field directly, which requires messageNavigator on ManualTimeCard to be visible
   * from this package; making it private would break this assignment.
   */
  public static void injectMessageNavigator(ManualTimeCard instance,
      MessageNavigator messageNavigator) {
    instance.messageNavigator = messageNavigator;
  }
}
