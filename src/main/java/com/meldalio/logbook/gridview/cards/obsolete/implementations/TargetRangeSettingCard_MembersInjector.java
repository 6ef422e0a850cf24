/*
 * Fills a TargetRangeSettingCard's injected fields from four providers, acting as a Dagger
 * MembersInjector. The change notifier, shared preferences and MSCardViewModel go through the
 * SwipeableCard and MSCard injector helpers. The glucose concentration formatter goes through this
 * class's public static setter, which TargetRangeNotSupportedCard_MembersInjector also calls for
 * its own card.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetRangeSettingCard_MembersInjector implements MembersInjector<TargetRangeSettingCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  /**
   * Keeps the providers unresolved; a null one only fails when injectMembers calls get() on it.
   */
  public TargetRangeSettingCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  public static MembersInjector<TargetRangeSettingCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MSCardViewModel> msCardViewModelProvider, Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new TargetRangeSettingCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, glucoseConcentrationFormatterProvider);
  }

  /**
   * Each provider is asked once per call, in the written order, and its result is stored without a
   * null check.
   */
  @Override
  public void injectMembers(TargetRangeSettingCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
  }

  /**
   * Accepts any TargetRangeSettingCard, including a TargetRangeNotSupportedCard, so one setter
   * serves both injectors; changing it changes the wiring of both cards.
   */
  public static void injectGlucoseConcentrationFormatter(TargetRangeSettingCard instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }
}
