/*
 * Fills the four injectable fields of an existing WeeklyReportsCard from Dagger providers. create
 * builds the injector, and injectMembers is then run on each card. The three values that other
 * card types also receive go through static methods of the SwipeableCard and MSCard injectors. The
 * consent-dialog bridge goes through injectBridge in this class, and each provider is asked for a
 * value once per injectMembers call.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyReportsCard_MembersInjector implements MembersInjector<WeeklyReportsCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * This is the only provider specific to this card. Its value ends up in the card's bridge field.
   */
  private final Provider<SingleConsentDialogForWeeklyReportsBridge> bridgeProvider;

  /**
   * Only stores the providers. The four parameter types differ, so a wrong argument order is a
   * compile error rather than a silent mix-up.
   */
  public WeeklyReportsCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SingleConsentDialogForWeeklyReportsBridge> bridgeProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.bridgeProvider = bridgeProvider;
  }

  public static MembersInjector<WeeklyReportsCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SingleConsentDialogForWeeklyReportsBridge> bridgeProvider) {
    return new WeeklyReportsCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, bridgeProvider);
  }

  /**
   * Resolves and assigns in a fixed order. A throwing provider leaves the earlier fields set and
   * the later ones unset, because nothing is rolled back.
   */
  @Override
  public void injectMembers(WeeklyReportsCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectBridge(instance, bridgeProvider.get());
  }

  /**
   * A direct field write with no null check. It is public and static so the bridge can be set on a
   * card without going through the providers.
   */
  public static void injectBridge(WeeklyReportsCard instance,
      SingleConsentDialogForWeeklyReportsBridge bridge) {
    instance.bridge = bridge;
  }
}
