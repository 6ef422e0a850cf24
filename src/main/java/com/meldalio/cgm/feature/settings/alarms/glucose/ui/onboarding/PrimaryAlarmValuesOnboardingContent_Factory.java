/*
 * Supplies PrimaryAlarmValuesOnboardingContent instances to Dagger. The content receives four
 * collaborators: the GlucoseAlarmProfileStore, an AlarmSettingsValidator, a
 * GlucoseConcentrationFormatter and an EditAlarmSettingsUiStateConverter. create stores a provider
 * for each, and every get resolves them in declaration order and constructs new content through
 * newInstance. PrimaryProfileOnboardingCoordinator_Factory consumes a provider of this content
 * type.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter;
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Its fields, constructor, create and newInstance have the same shape as
 * SecondaryAlarmValuesOnboardingContent_Factory, and only the type it builds differs.
 */
public final class PrimaryAlarmValuesOnboardingContent_Factory implements Factory<PrimaryAlarmValuesOnboardingContent> {
  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private final Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  /**
   * Supplies the converter from the settings edit package, shared in type with the
   * secondary-values factory.
   */
  private final Provider<EditAlarmSettingsUiStateConverter> editAlarmSettingsUiStateConverterProvider;

  private PrimaryAlarmValuesOnboardingContent_Factory(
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
  public PrimaryAlarmValuesOnboardingContent get() {
    // Resolution order is store, validator, formatter, converter. If any provider throws, the
    // remaining providers are skipped and no content is returned.
    return newInstance(alarmProfileStoreProvider.get(), alarmSettingsValidatorProvider.get(), glucoseConcentrationFormatterProvider.get(), editAlarmSettingsUiStateConverterProvider.get());
  }

  public static PrimaryAlarmValuesOnboardingContent_Factory create(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<EditAlarmSettingsUiStateConverter> editAlarmSettingsUiStateConverterProvider) {
    return new PrimaryAlarmValuesOnboardingContent_Factory(alarmProfileStoreProvider, alarmSettingsValidatorProvider, glucoseConcentrationFormatterProvider, editAlarmSettingsUiStateConverterProvider);
  }

  /**
   * Builds the content from already resolved objects. The parameter order must match the
   * constructor exactly, since two of the types differ only by role.
   */
  public static PrimaryAlarmValuesOnboardingContent newInstance(
      GlucoseAlarmProfileStore alarmProfileStore, AlarmSettingsValidator alarmSettingsValidator,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      EditAlarmSettingsUiStateConverter editAlarmSettingsUiStateConverter) {
    return new PrimaryAlarmValuesOnboardingContent(alarmProfileStore, alarmSettingsValidator, glucoseConcentrationFormatter, editAlarmSettingsUiStateConverter);
  }
}
