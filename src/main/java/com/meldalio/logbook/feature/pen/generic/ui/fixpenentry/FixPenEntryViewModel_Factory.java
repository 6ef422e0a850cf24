/*
 * Dagger factory that assembles a FixPenEntryViewModel from eighteen dependencies, covering log
 * entry and data point cluster storage, incomplete pen injection fixing, airshot conversion, merge
 * candidate search, bolus calculator guard and usage, two amount validators, source type and
 * device model id mapping, enabled features and navigation arguments. create stores one provider
 * per dependency, get resolves all of them and passes the values to newInstance, and newInstance
 * calls the view model constructor. Providers are held instead of values, so every get builds a
 * fresh view model from whatever the providers return at that moment.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.device.api.RalneNexDeviceModelIdMapper;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryAirshotConverter;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.merge.MergeCandidateFinder;
import com.meldalio.logbook.common.pen.api.FixIncompletePenInjection;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory itself holds no view model and keeps no cache, so any reuse of a single view model
 * has to be arranged by whatever calls get.
 */
public final class FixPenEntryViewModel_Factory implements Factory<FixPenEntryViewModel> {
  /**
   * Each field stores a provider, not a resolved dependency, so nothing is created until get runs.
   * One field exists for each constructor parameter of FixPenEntryViewModel, in the same order.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

  private final Provider<FixIncompletePenInjection> fixIncompletePenInjectionProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, but it still holds a Provider of
   * FixPenEntryResourceProvider, not a resource provider object.
   */
  private final Provider<FixPenEntryResourceProvider> fixPenEntryResourceProvider;

  private final Provider<LogEntryAirshotConverter> airshotConverterProvider;

  private final Provider<InjectionTimeHintFormatter> injectionTimeHintFormatterProvider;

  /**
   * The view model receives the DestinationArgsProvider itself, not resolved Args, so reading the
   * fragment's arguments happens inside the view model.
   */
  private final Provider<DestinationArgsProvider<FixPenEntryFragment.Args>> argsProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<MergeCandidateFinder> mergeCandidateFinderProvider;

  private final Provider<BolusCalculationGuard> bolusCalculationGuardProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  /**
   * Two validators are injected separately, one for the amount and one for its string form, and
   * each comes from its own provider.
   */
  private final Provider<PenInjectionAmountValidator> penInjectionAmountValidatorProvider;

  private final Provider<PenInjectionAmountStringValidator> penInjectionAmountStringValidatorProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  private final Provider<DataPointClusterRepo> dataPointClusterRepoProvider;

  /**
   * Two device model id mappers are kept apart: the general one keyed by source type and the
   * RalneNex specific one. Neither replaces the other here.
   */
  private final Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider;

  private final Provider<RalneNexDeviceModelIdMapper> ralneNexDeviceModelIdMapperProvider;

  /**
   * Private, so instances come only through create. The eighteen dependencies pass positionally
   * through create, this constructor, get and newInstance. Adding or removing one means changing
   * it in the same position in all four.
   */
  private FixPenEntryViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<FixIncompletePenInjection> fixIncompletePenInjectionProvider,
      Provider<FixPenEntryResourceProvider> fixPenEntryResourceProvider,
      Provider<LogEntryAirshotConverter> airshotConverterProvider,
      Provider<InjectionTimeHintFormatter> injectionTimeHintFormatterProvider,
      Provider<DestinationArgsProvider<FixPenEntryFragment.Args>> argsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<MergeCandidateFinder> mergeCandidateFinderProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<PenInjectionAmountValidator> penInjectionAmountValidatorProvider,
      Provider<PenInjectionAmountStringValidator> penInjectionAmountStringValidatorProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider,
      Provider<RalneNexDeviceModelIdMapper> ralneNexDeviceModelIdMapperProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.fixIncompletePenInjectionProvider = fixIncompletePenInjectionProvider;
    this.fixPenEntryResourceProvider = fixPenEntryResourceProvider;
    this.airshotConverterProvider = airshotConverterProvider;
    this.injectionTimeHintFormatterProvider = injectionTimeHintFormatterProvider;
    this.argsProvider = argsProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.mergeCandidateFinderProvider = mergeCandidateFinderProvider;
    this.bolusCalculationGuardProvider = bolusCalculationGuardProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.penInjectionAmountValidatorProvider = penInjectionAmountValidatorProvider;
    this.penInjectionAmountStringValidatorProvider = penInjectionAmountStringValidatorProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.sourceTypeDeviceModelIdMapperProvider = sourceTypeDeviceModelIdMapperProvider;
    this.ralneNexDeviceModelIdMapperProvider = ralneNexDeviceModelIdMapperProvider;
  }

  @Override
  public FixPenEntryViewModel get() {
    // Resolves the providers left to right in declaration order, then builds a new view model. If
    // any provider throws, the error propagates and no view model is made. No value is kept
    // between calls.
    return newInstance(viewModelScopeProvider.get(), logEntryRepoProvider.get(), localisedSourceTypeProvider.get(), fixIncompletePenInjectionProvider.get(), fixPenEntryResourceProvider.get(), airshotConverterProvider.get(), injectionTimeHintFormatterProvider.get(), argsProvider.get(), enabledFeatureProvider.get(), mergeCandidateFinderProvider.get(), bolusCalculationGuardProvider.get(), bolusCalculatorUsageProvider.get(), penInjectionAmountValidatorProvider.get(), penInjectionAmountStringValidatorProvider.get(), sourceTypeConverterProvider.get(), dataPointClusterRepoProvider.get(), sourceTypeDeviceModelIdMapperProvider.get(), ralneNexDeviceModelIdMapperProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved and no dependency is touched until get is
   * called on the returned factory.
   */
  public static FixPenEntryViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider, Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<FixIncompletePenInjection> fixIncompletePenInjectionProvider,
      Provider<FixPenEntryResourceProvider> fixPenEntryResourceProvider,
      Provider<LogEntryAirshotConverter> airshotConverterProvider,
      Provider<InjectionTimeHintFormatter> injectionTimeHintFormatterProvider,
      Provider<DestinationArgsProvider<FixPenEntryFragment.Args>> argsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<MergeCandidateFinder> mergeCandidateFinderProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<PenInjectionAmountValidator> penInjectionAmountValidatorProvider,
      Provider<PenInjectionAmountStringValidator> penInjectionAmountStringValidatorProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider,
      Provider<RalneNexDeviceModelIdMapper> ralneNexDeviceModelIdMapperProvider) {
    return new FixPenEntryViewModel_Factory(viewModelScopeProvider, logEntryRepoProvider, localisedSourceTypeProvider, fixIncompletePenInjectionProvider, fixPenEntryResourceProvider, airshotConverterProvider, injectionTimeHintFormatterProvider, argsProvider, enabledFeatureProvider, mergeCandidateFinderProvider, bolusCalculationGuardProvider, bolusCalculatorUsageProvider, penInjectionAmountValidatorProvider, penInjectionAmountStringValidatorProvider, sourceTypeConverterProvider, dataPointClusterRepoProvider, sourceTypeDeviceModelIdMapperProvider, ralneNexDeviceModelIdMapperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing providers. get
   * delegates here, so both paths share this one constructor call and its argument order.
   */
  public static FixPenEntryViewModel newInstance(ViewModelScope viewModelScope,
      LogEntryRepo logEntryRepo, LocalisedSourceType localisedSourceType,
      FixIncompletePenInjection fixIncompletePenInjection,
      FixPenEntryResourceProvider fixPenEntryResourceProvider,
      LogEntryAirshotConverter airshotConverter,
      InjectionTimeHintFormatter injectionTimeHintFormatter,
      DestinationArgsProvider<FixPenEntryFragment.Args> argsProvider, EnabledFeatureProvider enabledFeatureProvider,
      MergeCandidateFinder mergeCandidateFinder, BolusCalculationGuard bolusCalculationGuard,
      BolusCalculatorUsage bolusCalculatorUsage,
      PenInjectionAmountValidator penInjectionAmountValidator,
      PenInjectionAmountStringValidator penInjectionAmountStringValidator,
      SourceTypeConverter sourceTypeConverter, DataPointClusterRepo dataPointClusterRepo,
      SourceTypeDeviceModelIdMapper sourceTypeDeviceModelIdMapper,
      RalneNexDeviceModelIdMapper ralneNexDeviceModelIdMapper) {
    return new FixPenEntryViewModel(viewModelScope, logEntryRepo, localisedSourceType, fixIncompletePenInjection, fixPenEntryResourceProvider, airshotConverter, injectionTimeHintFormatter, argsProvider, enabledFeatureProvider, mergeCandidateFinder, bolusCalculationGuard, bolusCalculatorUsage, penInjectionAmountValidator, penInjectionAmountStringValidator, sourceTypeConverter, dataPointClusterRepo, sourceTypeDeviceModelIdMapper, ralneNexDeviceModelIdMapper);
  }
}
