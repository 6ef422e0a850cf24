/*
 * Supplies PatternMapperUseCase objects to Dagger through one Provider for each of its eight
 * constructor dependencies. create only stores the providers and resolves none of them. Each get()
 * call resolves all eight providers and passes the values to newInstance, which calls the
 * constructor, so every call builds a new PatternMapperUseCase. No state is shared between calls
 * apart from the stored providers, and whether the dependencies themselves are shared depends on
 * what each Provider returns.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PatternMapperUseCase_Factory implements Factory<PatternMapperUseCase> {
  /**
   * The providers are kept unresolved and are asked for a value only inside get(), so building
   * this factory never triggers construction of any dependency.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<GetPatternLatestLabelUseCase> getPatternLatestLabelProvider;

  private final Provider<GetPossibleCauseExplanationsUseCase> getPossibleCauseExplanationsProvider;

  private final Provider<PatternOccurrenceMapperUseCase> patternOccurrenceMapperUseCaseProvider;

  private final Provider<MapPatternToColorUseCase> mapPatternToColorProvider;

  private final Provider<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider;

  /**
   * Private, so instances come only from create; the fields are final and are set once here.
   */
  private PatternMapperUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<GetPatternLatestLabelUseCase> getPatternLatestLabelProvider,
      Provider<GetPossibleCauseExplanationsUseCase> getPossibleCauseExplanationsProvider,
      Provider<PatternOccurrenceMapperUseCase> patternOccurrenceMapperUseCaseProvider,
      Provider<MapPatternToColorUseCase> mapPatternToColorProvider,
      Provider<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider) {
    this.resourceProvider = resourceProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.getPatternLatestLabelProvider = getPatternLatestLabelProvider;
    this.getPossibleCauseExplanationsProvider = getPossibleCauseExplanationsProvider;
    this.patternOccurrenceMapperUseCaseProvider = patternOccurrenceMapperUseCaseProvider;
    this.mapPatternToColorProvider = mapPatternToColorProvider;
    this.isPatternReminderEnabledProvider = isPatternReminderEnabledProvider;
  }

  @Override
  public PatternMapperUseCase get() {
    // The arguments are resolved left to right in constructor-parameter order, and the result is
    // not cached, so two get() calls give two distinct PatternMapperUseCase objects.
    return newInstance(resourceProvider.get(), glucoseConcentrationFormatterProvider.get(), cgmSettingsProvider.get(), getPatternLatestLabelProvider.get(), getPossibleCauseExplanationsProvider.get(), patternOccurrenceMapperUseCaseProvider.get(), mapPatternToColorProvider.get(), isPatternReminderEnabledProvider.get());
  }

  /**
   * Only wraps the given providers without calling them, so the factory can be built before any of
   * the eight dependencies can be produced.
   */
  public static PatternMapperUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<GetPatternLatestLabelUseCase> getPatternLatestLabelProvider,
      Provider<GetPossibleCauseExplanationsUseCase> getPossibleCauseExplanationsProvider,
      Provider<PatternOccurrenceMapperUseCase> patternOccurrenceMapperUseCaseProvider,
      Provider<MapPatternToColorUseCase> mapPatternToColorProvider,
      Provider<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider) {
    return new PatternMapperUseCase_Factory(resourceProvider, glucoseConcentrationFormatterProvider, cgmSettingsProvider, getPatternLatestLabelProvider, getPossibleCauseExplanationsProvider, patternOccurrenceMapperUseCaseProvider, mapPatternToColorProvider, isPatternReminderEnabledProvider);
  }

  /**
   * Builds the use case straight from ready dependency values, bypassing the providers; get()
   * routes through here, so the constructor call lives in one place.
   */
  public static PatternMapperUseCase newInstance(ResourceProvider resourceProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      CgmSettingsProvider cgmSettingsProvider, GetPatternLatestLabelUseCase getPatternLatestLabel,
      GetPossibleCauseExplanationsUseCase getPossibleCauseExplanations,
      PatternOccurrenceMapperUseCase patternOccurrenceMapperUseCase,
      MapPatternToColorUseCase mapPatternToColor,
      IsPatternReminderEnabledUseCase isPatternReminderEnabled) {
    return new PatternMapperUseCase(resourceProvider, glucoseConcentrationFormatter, cgmSettingsProvider, getPatternLatestLabel, getPossibleCauseExplanations, patternOccurrenceMapperUseCase, mapPatternToColor, isPatternReminderEnabled);
  }
}
