/*
 * Fills the two formatter fields of an AlarmProfileView after the view already exists, rather than
 * through its constructor. create stores one provider per field, and injectMembers pulls a value
 * from each provider and hands it to a matching static setter: the time formatter first, then the
 * glucose concentration formatter. The static setters write the fields directly, so those fields
 * on AlarmProfileView cannot be private. A setter can also be called on its own to set one field
 * without any provider.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlarmProfileView_MembersInjector implements MembersInjector<AlarmProfileView> {
  private final Provider<AlarmTimeFormatter> alarmTimeFormatterProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private AlarmProfileView_MembersInjector(
      Provider<AlarmTimeFormatter> alarmTimeFormatterProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.alarmTimeFormatterProvider = alarmTimeFormatterProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  public static MembersInjector<AlarmProfileView> create(
      Provider<AlarmTimeFormatter> alarmTimeFormatterProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new AlarmProfileView_MembersInjector(alarmTimeFormatterProvider, glucoseConcentrationFormatterProvider);
  }

  @Override
  public void injectMembers(AlarmProfileView instance) {
    // Each call asks both providers again, so whether two views share one formatter depends on how
    // those providers are bound.
    injectAlarmTimeFormatter(instance, alarmTimeFormatterProvider.get());
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
  }

  public static void injectAlarmTimeFormatter(
      AlarmProfileView instance, AlarmTimeFormatter alarmTimeFormatter) {
    instance.alarmTimeFormatter = alarmTimeFormatter;
  }

  public static void injectGlucoseConcentrationFormatter(
      AlarmProfileView instance, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }
}
