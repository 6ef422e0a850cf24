/*
 * Fills the injectable fields of an already constructed TargetRangeUpdateCard from six Dagger
 * providers. A caller gets the injector through create, which only stores the providers, and then
 * calls injectMembers once for each card. Each provider is asked for a value once per
 * injectMembers call, so whether cards share an object depends on how each provider is scoped, not
 * on this class. The first four values go to static methods of three other injector classes, and
 * the last two go to this class's own static setters.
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

public final class TargetRangeUpdateCard_MembersInjector implements MembersInjector<TargetRangeUpdateCard> {
  /**
   * Providers are stored unresolved, so nothing is created until injectMembers runs. This also
   * means a fresh get() happens for every card injected.
   */
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<UserTargetRangeHelper> targetRangeHelperProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * The argument order here must match create and the calls in injectMembers. Because the six
   * parameter types all differ, passing them in the wrong order fails to compile.
   */
  public TargetRangeUpdateCard_MembersInjector(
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

  /**
   * Static entry point that does the same thing as the public constructor, with the same argument
   * order.
   */
  public static MembersInjector<TargetRangeUpdateCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<UserTargetRangeHelper> targetRangeHelperProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new TargetRangeUpdateCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, glucoseConcentrationFormatterProvider, targetRangeHelperProvider, glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Values are resolved and assigned one at a time in this order. If a provider's get() throws,
   * the fields before it are already set and the fields after it stay untouched.
   */
  @Override
  public void injectMembers(TargetRangeUpdateCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    TargetRangeSettingCard_MembersInjector.injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
    // These last two fields are set by this class's own setters, which other code can also call
    // with ready objects and no providers.
    injectTargetRangeHelper(instance, targetRangeHelperProvider.get());
    injectGlucoseConcentrationMeasurementStore(instance, glucoseConcentrationMeasurementStoreProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null. The
   * field has to be reachable from this package for the assignment to compile.
   */
  public static void injectTargetRangeHelper(TargetRangeUpdateCard instance,
      UserTargetRangeHelper targetRangeHelper) {
    instance.targetRangeHelper = targetRangeHelper;
  }

  /**
   * Same plain field write as injectTargetRangeHelper, with no check or copy of the store.
   */
  public static void injectGlucoseConcentrationMeasurementStore(TargetRangeUpdateCard instance,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    instance.glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore;
  }
}
