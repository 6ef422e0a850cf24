/*
 * Fills the two injected fields that every card type here shares: a LogEntryDataChangeNotifier and
 * a SharedPreferences. Its public static setters start the chain that the MSCard and AccuChek card
 * injectors call first, before they set their own fields.
 */
package com.meldalio.logbook.common.obsolete;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SwipeableCard_MembersInjector implements MembersInjector<SwipeableCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SwipeableCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SwipeableCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SwipeableCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider);
  }

  /**
   * The notifier is set before the preferences; each value comes from one get call on its provider
   * per injection.
   */
  @Override
  public void injectMembers(SwipeableCard instance) {
    injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectLogEntryDataChangeNotifier(SwipeableCard instance,
      LogEntryDataChangeNotifier logEntryDataChangeNotifier) {
    instance.logEntryDataChangeNotifier = logEntryDataChangeNotifier;
  }

  /**
   * The Core qualifier names the SharedPreferences binding this field expects; the method itself
   * only assigns whatever object it receives.
   */
  @Named("Core")
  public static void injectSharedPreferences(SwipeableCard instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
