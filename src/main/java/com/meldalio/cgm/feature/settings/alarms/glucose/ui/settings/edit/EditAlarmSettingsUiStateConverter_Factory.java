/*
 * A Dagger factory that builds an EditAlarmSettingsUiStateConverter from a provider of
 * GlucoseConcentrationFormatter. The create method wraps the provider. Each call to get asks the
 * provider for a formatter and passes it to newInstance, so each get returns a new converter.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAlarmSettingsUiStateConverter_Factory implements Factory {
   private final Provider glucoseConcentrationFormatterProvider;

   private EditAlarmSettingsUiStateConverter_Factory(Provider glucoseConcentrationFormatterProvider) {
      this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
   }

   public static EditAlarmSettingsUiStateConverter_Factory create(Provider glucoseConcentrationFormatterProvider) {
      return new EditAlarmSettingsUiStateConverter_Factory(glucoseConcentrationFormatterProvider);
   }

   public static EditAlarmSettingsUiStateConverter newInstance(GlucoseConcentrationFormatter formatter) {
      return new EditAlarmSettingsUiStateConverter(formatter);
   }

   @Override
   public EditAlarmSettingsUiStateConverter get() {
      // The raw Provider yields Object, so this cast is needed; a provider bound to another type
      // throws ClassCastException here.
      return newInstance((GlucoseConcentrationFormatter)this.glucoseConcentrationFormatterProvider.get());
   }
}
