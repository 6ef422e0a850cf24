/*
 * Fills the injected fields of an AccuChekAutoSendInstructionsCard. On each call, injectMembers
 * reads one value from each of five providers and assigns them in order: the SwipeableCard change
 * notifier and shared preferences, the MSCard view model, then this card's ResourceProvider and
 * AskSupportNavigator. The card is handed to the SwipeableCard and MSCard injectors, so it must be
 * a subtype of both. Its own two fields are set by the public static helpers below.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekAutoSendInstructionsCard_MembersInjector implements MembersInjector<AccuChekAutoSendInstructionsCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Lacks the Provider suffix that the other fields carry, yet it still holds a Provider that
   * yields the ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AskSupportNavigator> askSupportNavigatorProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public AccuChekAutoSendInstructionsCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AskSupportNavigator> askSupportNavigatorProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.resourceProvider = resourceProvider;
    this.askSupportNavigatorProvider = askSupportNavigatorProvider;
  }

  /**
   * Returns a new injector on every call, and nothing is cached between calls.
   */
  public static MembersInjector<AccuChekAutoSendInstructionsCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AskSupportNavigator> askSupportNavigatorProvider) {
    return new AccuChekAutoSendInstructionsCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, resourceProvider, askSupportNavigatorProvider);
  }

  /**
   * Inherited fields are set before this card's own, so by the time injectResourceProvider runs
   * the card already holds its notifier, preferences and view model. If a provider's get throws,
   * injection stops part way and the later fields stay unset.
   */
  @Override
  public void injectMembers(AccuChekAutoSendInstructionsCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAskSupportNavigator(instance, askSupportNavigatorProvider.get());
  }

  /**
   * Can be called without an injector instance; it only assigns the value, with no null check.
   */
  public static void injectResourceProvider(AccuChekAutoSendInstructionsCard instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Follows the same pattern for the support navigator, the last field that injectMembers sets.
   */
  public static void injectAskSupportNavigator(AccuChekAutoSendInstructionsCard instance,
      AskSupportNavigator askSupportNavigator) {
    instance.askSupportNavigator = askSupportNavigator;
  }
}
