/*
 * Supplies SecondaryAlarmValuesOnboardingContent instances to Dagger. The same four collaborators
 * as the primary-values factory are used: the GlucoseAlarmProfileStore, an AlarmSettingsValidator,
 * a GlucoseConcentrationFormatter and an EditAlarmSettingsUiStateConverter. create stores one
 * provider per collaborator, and get resolves them and hands them to newInstance.
 * SecondaryProfileOnboardingCoordinator_Factory takes a provider of this content type.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter;
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Because it is final with a private constructor, create is the only way to obtain an instance of
 * this factory.
 */
public final class SecondaryAlarmValuesOnboardingContent_Factory implements Factory<SecondaryAlarmValuesOnboardingContent> {
  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private final Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<EditAlarmSettingsUiStateConverter> editAlarmSettingsUiStateConverterProvider;

  private SecondaryAlarmValuesOnboardingContent_Factory(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<EditAlarmSettingsUiStateConverter> editAlarmSettingsUiStateConverterProvider) {
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
    this.alarmSettingsValidatorProvider = alarmSettingsValidatorProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.editAlarmSettingsUiStateConverterProvider = editAlarmSettingsUiStateConverterProvider;
  }

  @Override
  public SecondaryAlarmValuesOnboardingContent get() {
    // Order of resolution is store, validator, formatter, converter. An exception from any
    // provider stops the sequence before the content is constructed.
    return newInstance(alarmProfileStoreProvider.get(), alarmSettingsValidatorProvider.get(), glucoseConcentrationFormatterProvider.get(), editAlarmSettingsUiStateConverterProvider.get());
  }

  public static SecondaryAlarmValuesOnboardingContent_Factory create(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<EditAlarmSettingsUiStateConverter> editAlarmSettingsUiStateConverterProvider) {
    return new SecondaryAlarmValuesOnboardingContent_Factory(alarmProfileStoreProvider, alarmSettingsValidatorProvider, glucoseConcentrationFormatterProvider, editAlarmSettingsUiStateConverterProvider);
  }

  /**
   * Parameter order mirrors the PrimaryAlarmValuesOnboardingContent factory, so the two can be
   * kept in step when a collaborator is added.
   */
  public static SecondaryAlarmValuesOnboardingContent newInstance(
      GlucoseAlarmProfileStore alarmProfileStore, AlarmSettingsValidator alarmSettingsValidator,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      EditAlarmSettingsUiStateConverter editAlarmSettingsUiStateConverter) {
    return new SecondaryAlarmValuesOnboardingContent(alarmProfileStore, alarmSettingsValidator, glucoseConcentrationFormatter, editAlarmSettingsUiStateConverter);
  }
}
