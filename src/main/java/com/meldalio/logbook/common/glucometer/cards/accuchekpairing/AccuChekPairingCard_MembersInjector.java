/*
 * Fills the injected fields of an AccuChekPairingCard after the card exists. injectMembers takes
 * one value from each of four providers and stores them in a fixed order: the two SwipeableCard
 * fields through that class's injector, the MSCard view model through its injector, and last this
 * card's own ConnectionNavigator. The static helpers are public, so other code can set a field
 * without building an injector.
 */
package com.meldalio.logbook.common.glucometer.cards.accuchekpairing;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekPairingCard_MembersInjector implements MembersInjector<AccuChekPairingCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  /**
   * Holds the providers rather than their values, so each injectMembers call asks them afresh.
   */
  public AccuChekPairingCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectionNavigatorProvider = connectionNavigatorProvider;
  }

  public static MembersInjector<AccuChekPairingCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    return new AccuChekPairingCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, connectionNavigatorProvider);
  }

  /**
   * Parent-class fields go first, following the chain SwipeableCard, then MSCard, then this card,
   * since the card is accepted by both parent injectors. Nothing here checks for null, so a
   * provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(AccuChekPairingCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectionNavigator(instance, connectionNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; a null instance
   * throws NullPointerException.
   */
  public static void injectConnectionNavigator(AccuChekPairingCard instance,
      ConnectionNavigator connectionNavigator) {
    instance.connectionNavigator = connectionNavigator;
  }
}
