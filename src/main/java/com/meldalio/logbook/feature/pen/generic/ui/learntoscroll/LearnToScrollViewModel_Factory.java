/*
 * Builds LearnToScrollViewModel instances for Dagger from eleven providers, one per constructor
 * dependency. create wraps the providers in a factory, and get resolves every provider and passes
 * the values to newInstance. newInstance then calls the view model constructor directly. The
 * factory holds no state beyond the providers, so each get yields a separate view model.
 */
package com.meldalio.logbook.feature.pen.generic.ui.learntoscroll;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.device.api.InsulinDataPointDeviceModelMapper;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnToScrollViewModel_Factory implements Factory<LearnToScrollViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Typed to LearnToScrollFragment.Args, so the view model reads the navigation arguments of that
   * fragment's destination.
   */
  private final Provider<DestinationArgsProvider<LearnToScrollFragment.Args>> argsProvider;

  private final Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<Dawn> dawnProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  private final Provider<InsulinDataPointDeviceModelMapper> insulinDataPointDeviceModelMapperProvider;

  /**
   * Parameters come in the view model constructor's order, not the field order above. Assignment
   * is by name, so the differing orders cause no mix-up.
   */
  private LearnToScrollViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<LearnToScrollFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<Dawn> dawnProvider,
      Provider<InsulinDataPointDeviceModelMapper> insulinDataPointDeviceModelMapperProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.argsProvider = argsProvider;
    this.bolusMergeConfigurationProvider = bolusMergeConfigurationProvider;
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dawnProvider = dawnProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.insulinDataPointDeviceModelMapperProvider = insulinDataPointDeviceModelMapperProvider;
  }

  /**
   * Every one of the eleven parameter types is distinct, so passing two providers in the wrong
   * order fails to compile rather than wiring the wrong dependency.
   */
  public static LearnToScrollViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<LearnToScrollFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusMergeConfiguration> bolusMergeConfigurationProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<Dawn> dawnProvider,
      Provider<InsulinDataPointDeviceModelMapper> insulinDataPointDeviceModelMapperProvider) {
    // No provider is called here, because values are resolved only when get runs, so creating the
    // factory does no dependency work.
    return new LearnToScrollViewModel_Factory(viewModelScopeProvider, argsProvider, resourceProvider, bolusMergeConfigurationProvider, timeFormatterProvider, bolusCalculatorUsageProvider, logEntryRepoProvider, sourceTypeConverterProvider, enabledFeatureProvider, dawnProvider, insulinDataPointDeviceModelMapperProvider);
  }

  /**
   * Lets a caller that already holds all dependencies build a view model without wrapping them in
   * providers. Its argument order must track the view model constructor.
   */
  public static LearnToScrollViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<LearnToScrollFragment.Args> argsProvider,
      ResourceProvider resourceProvider, BolusMergeConfiguration bolusMergeConfiguration,
      TimeFormatter timeFormatter, BolusCalculatorUsage bolusCalculatorUsage,
      LogEntryRepo logEntryRepo, SourceTypeConverter sourceTypeConverter,
      EnabledFeatureProvider enabledFeatureProvider, Dawn dawn,
      InsulinDataPointDeviceModelMapper insulinDataPointDeviceModelMapper) {
    // Passes the arguments straight through in the same order. No value is checked for null here,
    // so whatever each provider returns reaches the constructor unchanged.
    return new LearnToScrollViewModel(viewModelScope, argsProvider, resourceProvider, bolusMergeConfiguration, timeFormatter, bolusCalculatorUsage, logEntryRepo, sourceTypeConverter, enabledFeatureProvider, dawn, insulinDataPointDeviceModelMapper);
  }

  @Override
  public LearnToScrollViewModel get() {
    // Each call resolves all eleven providers, in newInstance order, and returns a new view model.
    // This factory caches nothing, so any reuse depends on how the providers and the caller scope
    // their objects.
    return newInstance(viewModelScopeProvider.get(), argsProvider.get(), resourceProvider.get(), bolusMergeConfigurationProvider.get(), timeFormatterProvider.get(), bolusCalculatorUsageProvider.get(), logEntryRepoProvider.get(), sourceTypeConverterProvider.get(), enabledFeatureProvider.get(), dawnProvider.get(), insulinDataPointDeviceModelMapperProvider.get());
  }
}
