/*
 * Injects the four dependency fields of an existing TargetRangeSettingCard from providers captured
 * at construction. The three shared card fields are written through the SwipeableCard and MSCard
 * injectors' static helpers. The formatter is written through this class's own helper, which the
 * subclass injectors in this package also call.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetRangeSettingCard_MembersInjector implements MembersInjector<TargetRangeSettingCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  /**
   * Keeps the providers without resolving them; nothing is fetched until injectMembers runs.
   */
  public TargetRangeSettingCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  public static MembersInjector<TargetRangeSettingCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new TargetRangeSettingCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, glucoseConcentrationFormatterProvider);
  }

  /**
   * Static, and its parameter type is TargetRangeSettingCard, so injectors of subtypes such as
   * TargetRangeNotSupportedCard and TargetRangeUpdateCard pass their own card here to set the
   * inherited formatter field. It writes whatever value it is given, null included.
   */
  public static void injectGlucoseConcentrationFormatter(TargetRangeSettingCard instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }

  /**
   * Writes the shared fields first and the formatter last, each one taken from a fresh get() call.
   * An exception from any provider stops the sequence partway.
   */
  @Override
  public void injectMembers(TargetRangeSettingCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
  }
}
