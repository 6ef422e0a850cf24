/*
 * A Dagger factory for EditAlarmSettingsViewModelProvider that holds two raw providers, one for
 * AlarmSettingsValidator and one for GlucoseConcentrationFormatter. On get it asks each provider
 * for an instance, the validator first and then the formatter, and hands both to newInstance,
 * which builds a new object on each call. Code that already has both dependencies can call
 * newInstance directly and skip the providers.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit;

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAlarmSettingsViewModelProvider_Factory implements Factory {
   private final Provider alarmSettingsValidatorProvider;
   private final Provider glucoseConcentrationFormatterProvider;

   private EditAlarmSettingsViewModelProvider_Factory(Provider alarmSettingsValidatorProvider, Provider glucoseConcentrationFormatterProvider) {
      this.alarmSettingsValidatorProvider = alarmSettingsValidatorProvider;
      this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
   }

   public static EditAlarmSettingsViewModelProvider_Factory create(Provider alarmSettingsValidatorProvider, Provider glucoseConcentrationFormatterProvider) {
      return new EditAlarmSettingsViewModelProvider_Factory(alarmSettingsValidatorProvider, glucoseConcentrationFormatterProvider);
   }

   public static EditAlarmSettingsViewModelProvider newInstance(AlarmSettingsValidator validator, GlucoseConcentrationFormatter formatter) {
      return new EditAlarmSettingsViewModelProvider(validator, formatter);
   }

   @Override
   public EditAlarmSettingsViewModelProvider get() {
      // The arguments must follow the constructor's order, validator then formatter. If the
      // providers were swapped in create, the casts here would receive the wrong objects and throw
      // ClassCastException.
      return newInstance((AlarmSettingsValidator)this.alarmSettingsValidatorProvider.get(), (GlucoseConcentrationFormatter)this.glucoseConcentrationFormatterProvider.get());
   }
}
