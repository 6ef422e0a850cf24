/*
 * Gives a SelectBgTargetRangeCard its glucose concentration formatter as a Dagger MembersInjector.
 * create captures the one provider, and injectMembers reads it on each call and writes the value
 * into the card's field.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectBgTargetRangeCard_MembersInjector implements MembersInjector<SelectBgTargetRangeCard> {
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private SelectBgTargetRangeCard_MembersInjector(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  public static MembersInjector<SelectBgTargetRangeCard> create(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new SelectBgTargetRangeCard_MembersInjector(glucoseConcentrationFormatterProvider);
  }

  /**
   * The provider is asked once per injected card; whether cards share a formatter depends on that
   * provider.
   */
  @Override
  public void injectMembers(SelectBgTargetRangeCard instance) {
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible within the package; calling it again
   * replaces the formatter.
   */
  public static void injectGlucoseConcentrationFormatter(SelectBgTargetRangeCard instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }
}
