package com.meldalio.cgm.feature.pattern.android.detail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds CgmPatternDetailFragmentViewModel from eleven dependency sources kept in fields. Nothing
 * is resolved until get() is called, so creating the factory is cheap.
 */
public final class CgmPatternDetailFragmentViewModel_Factory implements d_2<CgmPatternDetailFragmentViewModel> {
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider;

  private final g_2<CgmOutOfBoundsIndicatorUseCase> outOfBoundsIndicatorsUseCaseProvider;

  private final g_2<LoadCgmMeasurementsUseCase> loadCgmMeasurementsProvider;

  private final g_2<GeneratePatternSubtitleUseCase> generatePatternSubtitleProvider;

  private final g_2<UpdateCalendarRangesUseCase> updateCalendarRangesProvider;

  private final g_2<CgmSettingsProvider> cgmSettingsProvider;

  /**
   * The fragment's members injector takes a source of this same args type, so the view model and
   * the fragment are both handed the arguments of that fragment's destination.
   */
  private final g_2<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  private final g_2<GetGraphMarkersUseCase> getGraphMarkersProvider;

  private final g_2<GetPatternUseCase> getPatternProvider;

  private final g_2<SetPatternReminderUseCase> setPatternReminderUseCaseProvider;

  /**
   * Private, so factories only come from create(). The constructor only stores the sources and
   * calls none of them.
   */
  private CgmPatternDetailFragmentViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider,
      g_2<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider,
      g_2<CgmOutOfBoundsIndicatorUseCase> outOfBoundsIndicatorsUseCaseProvider,
      g_2<LoadCgmMeasurementsUseCase> loadCgmMeasurementsProvider,
      g_2<GeneratePatternSubtitleUseCase> generatePatternSubtitleProvider,
      g_2<UpdateCalendarRangesUseCase> updateCalendarRangesProvider,
      g_2<CgmSettingsProvider> cgmSettingsProvider,
      g_2<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      g_2<GetGraphMarkersUseCase> getGraphMarkersProvider,
      g_2<GetPatternUseCase> getPatternProvider,
      g_2<SetPatternReminderUseCase> setPatternReminderUseCaseProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.provideGraphConfigurationProvider = provideGraphConfigurationProvider;
    this.outOfBoundsIndicatorsUseCaseProvider = outOfBoundsIndicatorsUseCaseProvider;
    this.loadCgmMeasurementsProvider = loadCgmMeasurementsProvider;
    this.generatePatternSubtitleProvider = generatePatternSubtitleProvider;
    this.updateCalendarRangesProvider = updateCalendarRangesProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.argsProvider = argsProvider;
    this.getGraphMarkersProvider = getGraphMarkersProvider;
    this.getPatternProvider = getPatternProvider;
    this.setPatternReminderUseCaseProvider = setPatternReminderUseCaseProvider;
  }

  /**
   * Each call resolves all eleven sources, left to right in constructor order, and returns a new
   * view model; nothing is cached here. If any source throws, the view model is never constructed.
   */
  @Override
  public CgmPatternDetailFragmentViewModel get() {
    return newInstance(viewModelScopeProvider.get(), provideGraphConfigurationProvider.get(), outOfBoundsIndicatorsUseCaseProvider.get(), loadCgmMeasurementsProvider.get(), generatePatternSubtitleProvider.get(), updateCalendarRangesProvider.get(), cgmSettingsProvider.get(), argsProvider.get(), getGraphMarkersProvider.get(), getPatternProvider.get(), setPatternReminderUseCaseProvider.get());
  }

  /**
   * Static entry point for obtaining a factory. Arguments must be passed in the same order as the
   * private constructor's parameters.
   */
  public static CgmPatternDetailFragmentViewModel_Factory create(g_2<ViewModelScope> viewModelScopeProvider,
      g_2<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider,
      g_2<CgmOutOfBoundsIndicatorUseCase> outOfBoundsIndicatorsUseCaseProvider,
      g_2<LoadCgmMeasurementsUseCase> loadCgmMeasurementsProvider,
      g_2<GeneratePatternSubtitleUseCase> generatePatternSubtitleProvider,
      g_2<UpdateCalendarRangesUseCase> updateCalendarRangesProvider,
      g_2<CgmSettingsProvider> cgmSettingsProvider,
      g_2<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      g_2<GetGraphMarkersUseCase> getGraphMarkersProvider,
      g_2<GetPatternUseCase> getPatternProvider,
      g_2<SetPatternReminderUseCase> setPatternReminderUseCaseProvider) {
    return new CgmPatternDetailFragmentViewModel_Factory(viewModelScopeProvider, provideGraphConfigurationProvider, outOfBoundsIndicatorsUseCaseProvider, loadCgmMeasurementsProvider, generatePatternSubtitleProvider, updateCalendarRangesProvider, cgmSettingsProvider, argsProvider, getGraphMarkersProvider, getPatternProvider, setPatternReminderUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, bypassing the sources.
   * No null checks are made; each value goes straight to the constructor. Every parameter has a
   * distinct type, so swapping two arguments fails to compile instead of wiring the wrong
   * dependency.
   */
  public static CgmPatternDetailFragmentViewModel newInstance(ViewModelScope viewModelScope,
      ProvideGraphConfigurationUseCase provideGraphConfigurationUseCase,
      CgmOutOfBoundsIndicatorUseCase outOfBoundsIndicatorUseCase,
      LoadCgmMeasurementsUseCase loadCgmMeasurementsUseCase,
      GeneratePatternSubtitleUseCase generatePatternSubtitleUseCase,
      UpdateCalendarRangesUseCase updateCalendarRangesUseCase,
      CgmSettingsProvider cgmSettingsProvider,
      DestinationArgsProvider<CgmPatternDetailFragment.Args> argsProvider,
      GetGraphMarkersUseCase getGraphMarkersUseCase, GetPatternUseCase getPatternUseCase,
      SetPatternReminderUseCase setPatternReminderUseCase) {
    return new CgmPatternDetailFragmentViewModel(viewModelScope, provideGraphConfigurationUseCase, outOfBoundsIndicatorUseCase, loadCgmMeasurementsUseCase, generatePatternSubtitleUseCase, updateCalendarRangesUseCase, cgmSettingsProvider, argsProvider, getGraphMarkersUseCase, getPatternUseCase, setPatternReminderUseCase);
  }
}
