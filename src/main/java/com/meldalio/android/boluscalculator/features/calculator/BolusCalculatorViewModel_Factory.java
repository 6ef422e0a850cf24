/*
 * Builds a BolusCalculatorViewModel from nine Dagger providers, covering the scope, resources,
 * engine, settings repository, formatters, input pre-processor and dispatchers. create only stores
 * the providers. Each get asks every provider for a value, casts it and passes the results to
 * newInstance, which calls the view model constructor in the same order.
 */
package com.meldalio.android.boluscalculator.features.calculator;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.engine.BolusCalculatorEngine;
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputPreProcessor;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.time.format.api.LocalTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorViewModel_Factory implements Factory {
  /**
   * Providers are held untyped, so a wrong binding first shows up as a failed cast in get.
   */
  private final Provider viewModelScopeProvider;

  private final Provider resourceProvider;

  private final Provider engineProvider;

  private final Provider bolusSettingsRepositoryProvider;

  private final Provider carbsFormatterProvider;

  private final Provider insulinFormatterProvider;

  private final Provider bolusCalculatorInputPreProcessorProvider;

  /**
   * Holds a Dagger Provider whose value is a DispatcherProvider; the two are different types
   * despite the similar name.
   */
  private final Provider dispatcherProvider;

  private final Provider localTimeFormatterProvider;

  /**
   * All nine holders share the type Provider, so swapping two arguments here or in create compiles. The
   * error then surfaces only as a ClassCastException in get(). Keep this order aligned with
   * newInstance.
   */
  private BolusCalculatorViewModel_Factory(Provider viewModelScopeProvider,
      Provider resourceProvider,
      Provider engineProvider,
      Provider bolusSettingsRepositoryProvider,
      Provider carbsFormatterProvider,
      Provider insulinFormatterProvider,
      Provider bolusCalculatorInputPreProcessorProvider,
      Provider dispatcherProvider,
      Provider localTimeFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.engineProvider = engineProvider;
    this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.insulinFormatterProvider = insulinFormatterProvider;
    this.bolusCalculatorInputPreProcessorProvider = bolusCalculatorInputPreProcessorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localTimeFormatterProvider = localTimeFormatterProvider;
  }

  /**
   * Every call produces a new view model and queries all nine providers again, left to right. A
   * null from a provider passes its cast and reaches the constructor as null. An exception from
   * any provider aborts construction.
   */
  @Override
  public BolusCalculatorViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ResourceProvider) resourceProvider.get(), (BolusCalculatorEngine) engineProvider.get(), (BolusSettingsRepository) bolusSettingsRepositoryProvider.get(), (CarbsFormatter) carbsFormatterProvider.get(), (InsulinFormatter) insulinFormatterProvider.get(), (BolusCalculatorInputPreProcessor) bolusCalculatorInputPreProcessorProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (LocalTimeFormatter) localTimeFormatterProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until the first get.
   */
  public static BolusCalculatorViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider resourceProvider,
      Provider engineProvider,
      Provider bolusSettingsRepositoryProvider,
      Provider carbsFormatterProvider,
      Provider insulinFormatterProvider,
      Provider bolusCalculatorInputPreProcessorProvider,
      Provider dispatcherProvider,
      Provider localTimeFormatterProvider) {
    return new BolusCalculatorViewModel_Factory(viewModelScopeProvider, resourceProvider, engineProvider, bolusSettingsRepositoryProvider, carbsFormatterProvider, insulinFormatterProvider, bolusCalculatorInputPreProcessorProvider, dispatcherProvider, localTimeFormatterProvider);
  }

  /**
   * Takes finished dependencies instead of providers, so the view model can be built directly; get
   * passes its casts in this parameter order.
   */
  public static BolusCalculatorViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider, BolusCalculatorEngine engine,
      BolusSettingsRepository bolusSettingsRepository, CarbsFormatter carbsFormatter,
      InsulinFormatter insulinFormatter,
      BolusCalculatorInputPreProcessor bolusCalculatorInputPreProcessor,
      DispatcherProvider dispatcherProvider, LocalTimeFormatter localTimeFormatter) {
    // Arguments go to the constructor unchanged and in order. Any change to the
    // BolusCalculatorViewModel constructor signature therefore has to be reflected here first.
    return new BolusCalculatorViewModel(viewModelScope, resourceProvider, engine, bolusSettingsRepository, carbsFormatter, insulinFormatter, bolusCalculatorInputPreProcessor, dispatcherProvider, localTimeFormatter);
  }
}
