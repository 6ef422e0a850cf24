/*
 * Fills a TargetRangeNotSupportedCard's injected fields from six providers, acting as a Dagger
 * MembersInjector. Its formatter is set through TargetRangeSettingCard_MembersInjector, whose
 * setter takes a TargetRangeSettingCard. So this card is a subtype of that card and receives the
 * same four dependencies that injector supplies. It also gets a UserTargetRangeHelper and a
 * GlucoseConcentrationMeasurementStore through this class's own setters. injectMembers asks each
 * provider once per call, in the written order.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetRangeNotSupportedCard_MembersInjector implements MembersInjector<TargetRangeNotSupportedCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Feeds a field reached through TargetRangeSettingCard, so the setter for that class's injector
   * writes it rather than a setter here.
   */
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<UserTargetRangeHelper> targetRangeHelperProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * Parameter order follows the injection order, inherited fields first and then the card's own;
   * the providers are stored unchecked.
   */
  public TargetRangeNotSupportedCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<UserTargetRangeHelper> targetRangeHelperProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.targetRangeHelperProvider = targetRangeHelperProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  public static MembersInjector<TargetRangeNotSupportedCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MSCardViewModel> msCardViewModelProvider, Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider, Provider<UserTargetRangeHelper> targetRangeHelperProvider, Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new TargetRangeNotSupportedCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, glucoseConcentrationFormatterProvider, targetRangeHelperProvider, glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Assignment order is the two fields from SwipeableCard's injector, the view model from
   * MSCard's, the formatter from TargetRangeSettingCard's, and finally this card's two own fields.
   */
  @Override
  public void injectMembers(TargetRangeNotSupportedCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // Reuses the parent card's setter, so the formatter lands in the field reached through
    // TargetRangeSettingCard; any change to that setter applies to this card as well.
    TargetRangeSettingCard_MembersInjector.injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
    injectTargetRangeHelper(instance, targetRangeHelperProvider.get());
    injectGlucoseConcentrationMeasurementStore(instance, glucoseConcentrationMeasurementStoreProvider.get());
  }

  /**
   * Direct write to a non-private field; a null helper is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectTargetRangeHelper(TargetRangeNotSupportedCard instance,
      UserTargetRangeHelper targetRangeHelper) {
    instance.targetRangeHelper = targetRangeHelper;
  }

  /**
   * Same pattern for the measurement store, the last value injectMembers assigns.
   */
  public static void injectGlucoseConcentrationMeasurementStore(TargetRangeNotSupportedCard instance,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    instance.glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore;
  }
}
