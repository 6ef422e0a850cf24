/*
 * Sets the six injectable fields of an existing TargetRangeUpdateCard, after Dagger's
 * MembersInjector contract. The constructor only keeps the providers, and injectMembers fetches
 * one value from each and assigns it. Inherited fields go through the static helpers of the
 * swipeable card, MS card and target range setting card injectors. The target range helper and the
 * glucose measurement store are written here, because only this card type declares them.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetRangeUpdateCard_MembersInjector implements MembersInjector<TargetRangeUpdateCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<UserTargetRangeHelper> targetRangeHelperProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * Assignment only; the providers are not invoked until a card is injected.
   */
  public TargetRangeUpdateCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<UserTargetRangeHelper> targetRangeHelperProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.targetRangeHelperProvider = targetRangeHelperProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  /**
   * Equivalent to calling the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TargetRangeUpdateCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<UserTargetRangeHelper> targetRangeHelperProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new TargetRangeUpdateCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, glucoseConcentrationFormatterProvider, targetRangeHelperProvider, glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Writes straight into the card's field without checks. Callers may use it alone to supply one
   * store, leaving the other fields untouched.
   */
  public static void injectGlucoseConcentrationMeasurementStore(TargetRangeUpdateCard instance,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    instance.glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore;
  }

  /**
   * Like the store helper, it sets a single field and can be called without a provider.
   */
  public static void injectTargetRangeHelper(TargetRangeUpdateCard instance,
      UserTargetRangeHelper targetRangeHelper) {
    instance.targetRangeHelper = targetRangeHelper;
  }

  /**
   * Each call resolves all six providers again, so one injector instance can fill many cards.
   * Assignment order runs from the base-class fields to this card's own fields. If a provider
   * fails partway, the card is left with only some fields filled.
   */
  @Override
  public void injectMembers(TargetRangeUpdateCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // Reuses the formatter helper declared for TargetRangeSettingCard, which accepts this card
    // only because it is of that type.
    TargetRangeSettingCard_MembersInjector.injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
    injectTargetRangeHelper(instance, targetRangeHelperProvider.get());
    injectGlucoseConcentrationMeasurementStore(instance, glucoseConcentrationMeasurementStoreProvider.get());
  }
}
