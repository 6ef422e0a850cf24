/*
 * Builds CgmPatternDetailFragmentViewModel objects for Dagger's object graph from eleven Provider
 * fields, one for each constructor argument. The static create method wires the providers into a
 * new factory. Each get() call then reads every provider in a fixed order and passes the values to
 * newInstance, which calls the view model constructor. Nothing is cached here, so whether two view
 * models share a dependency is decided by the providers, not by this class. newInstance can also
 * be called on its own with instances that are already built, which skips the providers entirely.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase;
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Final and built only through create, because the constructor is private; the factory keeps no
 * state besides the eleven providers set once at construction.
 */
public final class CgmPatternDetailFragmentViewModel_Factory implements Factory<CgmPatternDetailFragmentViewModel> {
  /**
   * Supplies the scope handed to the view model; read again on every get(), so the provider alone
   * decides whether a scope is shared or fresh.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider;

  private final Provider<CgmOutOfBoundsIndicatorUseCase> outOfBoundsIndicatorsUseCaseProvider;

  private final Provider<LoadCgmMeasurementsUseCase> loadCgmMeasurementsProvider;

  private final Provider<GeneratePatternSubtitleUseCase> generatePatternSubtitleProvider;

  private final Provider<UpdateCalendarRangesUseCase> updateCalendarRangesProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  /**
   * The fragment's members injector holds the same DestinationArgsProvider type for the same Args,
   * so the screen and its view model each take a provider of those arguments.
   */
  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  private final Provider<GetGraphMarkersUseCase> getGraphMarkersProvider;

  private final Provider<GetPatternUseCase> getPatternProvider;

  private final Provider<SetPatternReminderUseCase> setPatternReminderUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation; the first lookups happen in get().
   */
  private CgmPatternDetailFragmentViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider,
      Provider<CgmOutOfBoundsIndicatorUseCase> outOfBoundsIndicatorsUseCaseProvider,
      Provider<LoadCgmMeasurementsUseCase> loadCgmMeasurementsProvider,
      Provider<GeneratePatternSubtitleUseCase> generatePatternSubtitleProvider,
      Provider<UpdateCalendarRangesUseCase> updateCalendarRangesProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<GetGraphMarkersUseCase> getGraphMarkersProvider,
      Provider<GetPatternUseCase> getPatternProvider,
      Provider<SetPatternReminderUseCase> setPatternReminderUseCaseProvider) {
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
   * Returns a new view model on every call, because newInstance always runs the constructor; any
   * reuse across calls must come from the caller or the surrounding graph.
   */
  @Override
  public CgmPatternDetailFragmentViewModel get() {
    // The provider reads run left to right, so earlier providers are asked first; the eleven
    // argument types are all distinct, so a wrong order here would fail to compile rather than
    // swap two dependencies.
    return newInstance(viewModelScopeProvider.get(), provideGraphConfigurationProvider.get(), outOfBoundsIndicatorsUseCaseProvider.get(), loadCgmMeasurementsProvider.get(), generatePatternSubtitleProvider.get(), updateCalendarRangesProvider.get(), cgmSettingsProvider.get(), argsProvider.get(), getGraphMarkersProvider.get(), getPatternProvider.get(), setPatternReminderUseCaseProvider.get());
  }

  /**
   * Unlike the factories for GeneratePatternSubtitleUseCase and UpdateCalendarRangesUseCase, which
   * hand back a shared instance, this creates a new factory on each call because it has to hold
   * the providers passed in.
   */
  public static CgmPatternDetailFragmentViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ProvideGraphConfigurationUseCase> provideGraphConfigurationProvider,
      Provider<CgmOutOfBoundsIndicatorUseCase> outOfBoundsIndicatorsUseCaseProvider,
      Provider<LoadCgmMeasurementsUseCase> loadCgmMeasurementsProvider,
      Provider<GeneratePatternSubtitleUseCase> generatePatternSubtitleProvider,
      Provider<UpdateCalendarRangesUseCase> updateCalendarRangesProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<GetGraphMarkersUseCase> getGraphMarkersProvider,
      Provider<GetPatternUseCase> getPatternProvider,
      Provider<SetPatternReminderUseCase> setPatternReminderUseCaseProvider) {
    return new CgmPatternDetailFragmentViewModel_Factory(viewModelScopeProvider, provideGraphConfigurationProvider, outOfBoundsIndicatorsUseCaseProvider, loadCgmMeasurementsProvider, generatePatternSubtitleProvider, updateCalendarRangesProvider, cgmSettingsProvider, argsProvider, getGraphMarkersProvider, getPatternProvider, setPatternReminderUseCaseProvider);
  }

  /**
   * Shared construction path: get() delegates here, so any change to the view model's constructor
   * only needs this method and the parameter lists to follow it.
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
