/*
 * Injects a RocheDiabetesCarePlatformCard with four provider-supplied values, acting as a Dagger
 * MembersInjector. Three of them go through the SwipeableCard and MSCard injector helpers, and the
 * ConnectionNavigator goes through this class's own setter. injectMembers requests each value once
 * per card, in that order.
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

public final class RocheDiabetesCarePlatformCard_MembersInjector implements MembersInjector<RocheDiabetesCarePlatformCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * The only dependency this card adds beyond the notifier, preferences and MSCardViewModel that
   * every card injector in this package supplies.
   */
  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  /**
   * Stores the providers only; a null provider is not rejected and fails at get() inside
   * injectMembers.
   */
  public RocheDiabetesCarePlatformCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectionNavigator> connectionNavigatorProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectionNavigatorProvider = connectionNavigatorProvider;
  }

  public static MembersInjector<RocheDiabetesCarePlatformCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MSCardViewModel> msCardViewModelProvider, Provider<ConnectionNavigator> connectionNavigatorProvider) {
    return new RocheDiabetesCarePlatformCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, connectionNavigatorProvider);
  }

  /**
   * Each get() result is passed straight to a setter, so a provider returning null leaves the
   * matching field null.
   */
  @Override
  public void injectMembers(RocheDiabetesCarePlatformCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectConnectionNavigator(instance, connectionNavigatorProvider.get());
  }

  /**
   * Writes the field directly from the same package, so it cannot be private; a null instance
   * throws NullPointerException.
   */
  public static void injectConnectionNavigator(RocheDiabetesCarePlatformCard instance,
      ConnectionNavigator connectionNavigator) {
    instance.connectionNavigator = connectionNavigator;
  }
}
