/*
 * Fills the dependency fields of a TargetRangeNotSupportedCard that already exists, following
 * Dagger's MembersInjector contract. The six providers are kept from construction and are only
 * asked for values inside injectMembers, which writes one value from each into the card. Fields
 * declared higher in the card hierarchy are set through the static helpers of
 * SwipeableCard_MembersInjector, MSCard_MembersInjector and
 * TargetRangeSettingCard_MembersInjector. Only the target range helper and the measurement store
 * go through this class's own helpers.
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

public final class TargetRangeNotSupportedCard_MembersInjector implements MembersInjector<TargetRangeNotSupportedCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<UserTargetRangeHelper> targetRangeHelperProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * Only stores the providers, so building the injector obtains no dependency yet.
   */
  public TargetRangeNotSupportedCard_MembersInjector(Provider<EventBus> eventBusProvider,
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
   * Static factory that builds the same injector the constructor builds, from the same six
   * providers in the same order.
   */
  public static MembersInjector<TargetRangeNotSupportedCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<UserTargetRangeHelper> targetRangeHelperProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new TargetRangeNotSupportedCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, glucoseConcentrationFormatterProvider, targetRangeHelperProvider, glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Assigns the card's field directly with no null check, so the field must be reachable from this
   * package. Other code can call it to set this one dependency without going through a provider.
   */
  public static void injectGlucoseConcentrationMeasurementStore(
      TargetRangeNotSupportedCard instance,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    instance.glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore;
  }

  public static void injectTargetRangeHelper(TargetRangeNotSupportedCard instance,
      UserTargetRangeHelper targetRangeHelper) {
    instance.targetRangeHelper = targetRangeHelper;
  }

  /**
   * Calls get() on every provider each time it runs, so injecting two cards asks each provider
   * twice. Whether both cards receive the same object depends on how that provider was bound. If a
   * get() throws, the fields already written stay set and the later ones keep their previous
   * values.
   */
  @Override
  public void injectMembers(TargetRangeNotSupportedCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // This call compiles only because the card is a TargetRangeSettingCard, so the formatter lands
    // in the field declared by that type.
    TargetRangeSettingCard_MembersInjector.injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
    injectTargetRangeHelper(instance, targetRangeHelperProvider.get());
    injectGlucoseConcentrationMeasurementStore(instance, glucoseConcentrationMeasurementStoreProvider.get());
  }
}
