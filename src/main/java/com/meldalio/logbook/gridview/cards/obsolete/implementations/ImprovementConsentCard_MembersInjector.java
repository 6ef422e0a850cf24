/*
 * Dagger members injector that fills an ImprovementConsentCard after construction with four values
 * resolved from Providers. The LogEntryDataChangeNotifier and SharedPreferences go through
 * SwipeableCard_MembersInjector, and the MSCardViewModel goes through MSCard_MembersInjector. The
 * ImprovementConsentNavigator goes through this class's static helper.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImprovementConsentCard_MembersInjector implements MembersInjector<ImprovementConsentCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * This field is typed to ImprovementConsentNavigator, so which concrete navigator the card gets
   * depends only on the binding behind this Provider.
   */
  private final Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider;

  public ImprovementConsentCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.improvementConsentNavigatorProvider = improvementConsentNavigatorProvider;
  }

  public static MembersInjector<ImprovementConsentCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider) {
    return new ImprovementConsentCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, improvementConsentNavigatorProvider);
  }

  @Override
  public void injectMembers(ImprovementConsentCard instance) {
    // Each Provider is queried once per call, so injecting two cards resolves each Provider twice.
    // Whether the two cards share instances depends on the scopes of the bindings.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // The navigator is set last, after the fields handled by the SwipeableCard and MSCard helpers.
    injectImprovementConsentNavigator(instance, improvementConsentNavigatorProvider.get());
  }

  /**
   * The field is written directly, so improvementConsentNavigator must not be private on the card.
   * Callers can use this method on its own to replace just the navigator.
   */
  public static void injectImprovementConsentNavigator(ImprovementConsentCard instance,
      ImprovementConsentNavigator improvementConsentNavigator) {
    instance.improvementConsentNavigator = improvementConsentNavigator;
  }
}
