/*
 * Fills the injected fields of an MSCard: the change notifier and shared preferences through
 * SwipeableCard's helpers, then the MSCardViewModel. The public static injectMsCardViewModel is
 * also called by the injectors of MSCard subclasses, such as the AccuChek pairing and auto-send
 * cards, so those reuse this assignment rather than writing the field themselves.
 */
package com.meldalio.logbook.common.obsolete;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSCard_MembersInjector implements MembersInjector<MSCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  public MSCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
  }

  public static MembersInjector<MSCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider) {
    return new MSCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider);
  }

  /**
   * Sets the parent fields before the view model; each provider is asked once per call, with no
   * null check on what it returns.
   */
  @Override
  public void injectMembers(MSCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMsCardViewModel(instance, msCardViewModelProvider.get());
  }

  /**
   * Plain field write; a null instance fails with NullPointerException.
   */
  public static void injectMsCardViewModel(MSCard instance, MSCardViewModel msCardViewModel) {
    instance.msCardViewModel = msCardViewModel;
  }
}
