/*
 * Dagger members injector that completes an AscensiaContourNextOnePairingCard by assigning four
 * dependencies after construction. injectMembers fetches each value from its Provider. The log
 * entry notifier and SharedPreferences go to SwipeableCard_MembersInjector, the MSCardViewModel
 * goes to MSCard_MembersInjector, and the ConnectionNavigator goes to this class's own helper.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AscensiaContourNextOnePairingCard_MembersInjector implements MembersInjector<AscensiaContourNextOnePairingCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  public AscensiaContourNextOnePairingCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectionNavigatorProvider = connectionNavigatorProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class. The Providers are
   * stored, not resolved, so building the injector creates no dependencies.
   */
  public static MembersInjector<AscensiaContourNextOnePairingCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    return new AscensiaContourNextOnePairingCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, connectionNavigatorProvider);
  }

  @Override
  public void injectMembers(AscensiaContourNextOnePairingCard instance) {
    // The three fields common to the card hierarchy are set first. There is one get() per Provider
    // per call, so each injected card costs four lookups.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectionNavigator(instance, connectionNavigatorProvider.get());
  }

  /**
   * This is a direct field write, so connectionNavigator must be at least package-visible on the
   * card. The method can be called on its own to set only the navigator.
   */
  public static void injectConnectionNavigator(AscensiaContourNextOnePairingCard instance,
      ConnectionNavigator connectionNavigator) {
    instance.connectionNavigator = connectionNavigator;
  }
}
